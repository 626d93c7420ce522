// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.FlagSet under the renamed name
// eventlisteners.EventFlags: a set of int event flags.
package eventlisteners;

import android.util.SparseBooleanArray;

public final class EventFlags {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public EventFlags(int... flags) {
        for (int flag : flags) {
            this.flags.append(flag, true);
        }
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
