// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation under its minified name (k4.d_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;

import java.util.List;

public class d_2 extends a_2<o4.c_2, o4.c_2> {
    public d_2(List<u4.a_2<o4.c_2>> keyframes) {
        super(new GradientColorKeyframeAnimation(a_2.<com.airbnb.lottie.model.content.GradientColor>keyframes(keyframes)));
    }
}
