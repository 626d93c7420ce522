/*
 * Declares one no-argument callback, onVisibilityChanged, for visibility listeners to implement.
 */
package app.ads;

public interface AdVisibilityListener {
    void onVisibilityChanged();
}
