// Stands in for ExoPlayer 2's com.google.android.exoplayer2.util.FlagSet (not served by any
// registry) under the name listeners.EventFlags: the set of event flags of one iteration.
package listeners;

import android.util.SparseBooleanArray;

public final class EventFlags {
    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
