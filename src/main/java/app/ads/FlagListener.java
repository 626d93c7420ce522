/*
 * Declares one callback that receives the new enabled state as a boolean.
 */
package app.ads;

public interface FlagListener {
    void onStateChanged(boolean enabled);
}
