/*
 * Declares two no-argument callbacks, one for the start and one for the stop of casting.
 */
package app.cast2;

public interface CastSessionListener {
    void onCastStart();
    void onCastStop();
}
