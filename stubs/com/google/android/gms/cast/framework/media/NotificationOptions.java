// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.NotificationOptions and its
// Builder (minified a_2: a = target activity class name, b = actions, c = compact action indices,
// a() = build).
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationOptions {
    private static final List<String> DEFAULT_ACTIONS = Arrays.asList(
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING");
    private static final int[] DEFAULT_COMPAT_ACTION_INDICES = {0, 1};

    private final List<String> actions;
    private final int[] compatActionIndices;
    private final String targetActivityClassName;

    public NotificationOptions(List<String> actions, int[] compatActionIndices, String targetActivityClassName) {
        this.actions = new ArrayList<>(actions);
        this.compatActionIndices = Arrays.copyOf(compatActionIndices, compatActionIndices.length);
        this.targetActivityClassName = targetActivityClassName;
    }

    public List<String> getActions() {
        return actions;
    }

    public int[] getCompatActionIndices() {
        return Arrays.copyOf(compatActionIndices, compatActionIndices.length);
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    /** Builder. */
    public static final class a_2 {
        /**
         * The fields are set directly, with no check that c holds at most three indices into b,
         * unlike the Cast SDK's Builder.setActions, which throws IllegalArgumentException
         * otherwise.
         */
        public String a;
        public List<String> b = DEFAULT_ACTIONS;
        public int[] c = DEFAULT_COMPAT_ACTION_INDICES;

        /** build */
        public NotificationOptions a() {
            return new NotificationOptions(b, c, a);
        }
    }
}
