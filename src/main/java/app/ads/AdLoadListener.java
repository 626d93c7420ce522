/*
 * Declares one no-argument callback, onAdLoaded, for load listeners to implement.
 */
package app.ads;

public interface AdLoadListener {
    void onAdLoaded();
}
