// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation under its
// minified name (k4.a_2), as the model copies in animation/ create it. Lottie's own class cannot be
// subclassed outside its package (its constructor and getValue(Keyframe, float) are
// package-private), so each k4 animation holds the real Lottie animation over the same keyframes
// (`real`) and hands on to it.
package k4;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class a_2<K, A> {
    public final BaseKeyframeAnimation<?, ?> real;

    protected a_2(BaseKeyframeAnimation<?, ?> real) {
        this.real = real;
    }

    /** The model's keyframes (u4.a_2, real Lottie keyframes) as the list Lottie's animations take. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<Keyframe<T>> keyframes(List<?> keyframes) {
        return (List) keyframes;
    }
}
