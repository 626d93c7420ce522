// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop under its minified
// name k5.h_2 (the real transformation).
package k5;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class h_2 extends CenterCrop implements b5.h_2<Bitmap> {
}
