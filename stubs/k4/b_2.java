// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation under its minified name (k4.b_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;

import java.util.List;

public class b_2 extends a_2<Integer, Integer> {
    public b_2(List<u4.a_2<Integer>> keyframes) {
        super(new ColorKeyframeAnimation(a_2.<Integer>keyframes(keyframes)));
    }
}
