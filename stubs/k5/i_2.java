// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.CenterInside under its minified
// name k5.i_2 (the real transformation).
package k5;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class i_2 extends CenterInside implements b5.h_2<Bitmap> {
}
