/*
 * Holds float keyframes and builds a k4.c_2 animation from them; the no-argument constructor gives
 * a single constant keyframe of 0.
 */
package animation;

import java.util.List;

public class FloatValue extends BaseAnimatableValue<Float, Float> {
    public FloatValue(List<u4.a_2<Float>> keyframes) {
        super(keyframes);
    }

    public FloatValue() {
        super(0f);
    }

    @Override
    public k4.a_2<Float, Float> createAnimation() {
        return new k4.c_2(keyframes);
    }
}
