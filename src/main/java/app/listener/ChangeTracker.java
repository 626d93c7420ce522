package app.listener;

/**
 * Room's invalidation tracker as TaskRunnable kind 0 reads it: a refresh-pending flag and the
 * trigger state of each observed table, with needsSync set when the triggers must be synced again.
 */
public final class ChangeTracker {
    public boolean refreshPending;
    public final ObservedTables observedTables;

    public ChangeTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] triggerStates;
        public boolean needsSync;

        public ObservedTables(int tableCount) {
            this.triggerStates = new boolean[tableCount];
        }
    }
}
