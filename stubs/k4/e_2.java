// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation under its minified name (k4.e_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

import java.util.List;

public class e_2 extends a_2<Integer, Integer> {
    public e_2(List<u4.a_2<Integer>> keyframes) {
        super(new IntegerKeyframeAnimation(a_2.<Integer>keyframes(keyframes)));
    }
}
