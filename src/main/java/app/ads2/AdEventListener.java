/*
 * Callback that receives an integer event code and an untyped payload.
 */
package app.ads2;

public interface AdEventListener {
    void onEvent(int event, Object data);
}
