/*
 * Declares a single callback that takes a Context, a y4.b_2 and a y4.f_2.
 */
package r5;

import android.content.Context;

@Deprecated
public interface f_2 {
  void a(Context context, y4.b_2 imageLoader, y4.f_2 registry);
}
