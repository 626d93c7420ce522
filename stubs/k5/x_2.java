// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.RoundedCorners under its minified
// name k5.x_2 (the real one is final): rounds the corners with Glide's own
// TransformationUtils.roundedCorners.
package k5;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class x_2 extends BitmapTransformation implements b5.h_2<Bitmap> {
    public final int roundingRadius;

    /**
     * No check on the radius here, unlike Glide's RoundedCorners, which throws unless it is
     * greater than 0.
     */
    public x_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key differs from RoundedCorners' own, so cached results differ.
        messageDigest.update(("k5.x_2" + roundingRadius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ("k5.x_2" + roundingRadius).hashCode();
    }
}
