// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation under its minified name (k4.l_2);
// holds the real animation over the given keyframes.
package k4;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import java.util.List;

public class l_2 extends a_2<o4.j_2, android.graphics.Path> {
    public l_2(List<u4.a_2<o4.j_2>> keyframes) {
        super(new ShapeKeyframeAnimation(a_2.<com.airbnb.lottie.model.content.ShapeData>keyframes(keyframes)));
    }
}
