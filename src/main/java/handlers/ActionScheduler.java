package handlers;

import functions.Action;
import kotlin.Unit;

/**
 * Holds the action waiting to run; TaskRunnable kind 12 runs it and then clears it.
 */
public final class ActionScheduler {
    public Action<Unit> pendingAction;
}
