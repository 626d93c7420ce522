/*
 * Declares a single callback that receives a Context and a y4.c_2 registry.
 */
package r5;

import android.content.Context;

@Deprecated
public interface b_2 {
    void b(Context context, y4.c_2 registry);
}
