// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation under its minified name (k4.j_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import java.util.List;

public class j_2 extends a_2<android.graphics.PointF, android.graphics.PointF> {
    public j_2(List<u4.a_2<android.graphics.PointF>> keyframes) {
        super(new PointKeyframeAnimation(a_2.<android.graphics.PointF>keyframes(keyframes)));
    }
}
