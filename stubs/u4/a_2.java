// Stands in for Lottie's com.airbnb.lottie.value.Keyframe under its minified name (u4.a_2); it is a
// real Keyframe. d() = isStatic.
package u4;

import com.airbnb.lottie.value.Keyframe;

public class a_2<T> extends Keyframe<T> {
    public a_2(T value) {
        super(value);
    }

    public boolean d() {
        return isStatic();
    }
}
