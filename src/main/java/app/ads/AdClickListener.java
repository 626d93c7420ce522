/*
 * Declares one no-argument callback, onAdClicked, for click listeners to implement.
 */
package app.ads;

public interface AdClickListener {
    void onAdClicked();
}
