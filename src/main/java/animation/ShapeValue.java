/*
 * Holds o4.j_2 keyframes and builds a k4.l_2 animation that yields Path values, so the keyframe
 * type and the output type differ.
 */
package animation;

import android.graphics.Path;

import java.util.List;

public class ShapeValue extends BaseAnimatableValue<o4.j_2, Path> {
    public ShapeValue(List<u4.a_2<o4.j_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<o4.j_2, Path> createAnimation() {
        return new k4.l_2(keyframes);
    }
}
