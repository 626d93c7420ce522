package g7;

/**
 * A custom action that a media session offers to the player notification.
 */
public interface MediaAction {
}
