// Stands in for Chartboost's Rotate3dAnimation (not served): a plain animation over the given
// angles and pivot; it applies no rotation (the stand-in shows no ad).
package ads.cache;

import android.view.animation.Animation;

public class Rotate3dAnimation extends Animation {
    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    public final boolean rotateY;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, boolean rotateY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.rotateY = rotateY;
    }
}
