/*
 * Media kind from the MIME type; only VIDEO gets a player.
 */
package app.mediaviewer;

public enum MediaType {
    IMAGE,
    VIDEO,
    OTHER
}
