/*
 * One-method change callback that receives a Listener as its argument.
 */
package app.ads;

public interface Listener {

    void onChanged(Listener self);
}
