/*
 * Abstract base that implements the f_2 callback as a no-op, which subclasses may override.
 */
package r5;

import android.content.Context;

@SuppressWarnings("deprecation")
public abstract class d_2 implements f_2 {

    @Override
    public void a(Context context, y4.b_2 imageLoader, y4.f_2 registry) {
        // Empty.
    }
}
