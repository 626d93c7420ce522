/*
 * Abstract base with no-op defaults for both callbacks, so a subclass overrides only the ones it
 * needs.
 */
package r5;

import android.content.Context;

@SuppressWarnings("deprecation")
public abstract class a_2 extends d_2 implements b_2 {

    @Override
    public void b(Context context, y4.c_2 registry) {
        // Empty.
    }
}
