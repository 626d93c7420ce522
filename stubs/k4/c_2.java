// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation under its minified name (k4.c_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public class c_2 extends a_2<Float, Float> {
    public c_2(List<u4.a_2<Float>> keyframes) {
        super(new FloatKeyframeAnimation(a_2.<Float>keyframes(keyframes)));
    }
}
