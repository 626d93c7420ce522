// Stands in for media2's repackaged ExoPlaybackException under the name app.tasks.PlayerMessageException:
// a message that failed to reach its target.
package app.tasks;

public class PlayerMessageException extends Exception {
    public PlayerMessageException(String message) {
        super(message);
    }
}
