/*
 * Declares one yes-or-no check that a given Activity passes or fails.
 */
package admob.adapter;

import android.app.Activity;

public interface ActivityGate {
    boolean allows(Activity activity);
}
