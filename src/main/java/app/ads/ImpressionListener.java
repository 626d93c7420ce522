/*
 * Callback interface with a single hook for an ad impression.
 */
package app.ads;

public interface ImpressionListener {

    void onImpression();
}
