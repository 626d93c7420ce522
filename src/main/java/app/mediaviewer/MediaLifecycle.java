/*
 * Pause and resume callbacks relayed to gallery pages and their players.
 */
package app.mediaviewer;

public interface MediaLifecycle {
    void onPause();

    void onResume();
}
