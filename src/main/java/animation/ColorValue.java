/*
 * Builds a k4.b_2 animation over its integer keyframes; keyframe storage and the static check come
 * from BaseAnimatableValue.
 */
package animation;

import java.util.List;

public class ColorValue extends BaseAnimatableValue<Integer, Integer> {

    public ColorValue(List<u4.a_2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<Integer, Integer> createAnimation() {
        return new k4.b_2(keyframes);
    }
}
