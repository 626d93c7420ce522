// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation under its minified name (k4.n_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

public class n_2 extends a_2<m4.b_2, m4.b_2> {
    public n_2(List<u4.a_2<m4.b_2>> keyframes) {
        super(new TextKeyframeAnimation(a_2.<com.airbnb.lottie.model.DocumentData>keyframes(keyframes)));
    }
}
