/*
 * Callback contract for the lifecycle of sessions of type T. Starting, resuming, ending and
 * suspending each get callbacks, with session ids, error codes, a suspension reason or a
 * was-suspended flag as extra arguments.
 */
package app.cast;

public interface SessionManagerListener<T extends DownloadManager2> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}
