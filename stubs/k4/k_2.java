// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation under its minified name (k4.k_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

import java.util.List;

public class k_2 extends a_2<u4.c_2, u4.c_2> {
    public k_2(List<u4.a_2<u4.c_2>> keyframes) {
        super(new ScaleKeyframeAnimation(a_2.<com.airbnb.lottie.value.ScaleXY>keyframes(keyframes)));
    }
}
