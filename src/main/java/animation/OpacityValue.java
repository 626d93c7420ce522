/*
 * Holds integer keyframes and builds a k4.e_2 animation from them, inheriting keyframe storage and
 * the static check.
 */
package animation;

import java.util.List;

public class OpacityValue extends BaseAnimatableValue<Integer, Integer> {

    public OpacityValue(List<u4.a_2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<Integer, Integer> createAnimation() {
        return new k4.e_2(keyframes);
    }
}
