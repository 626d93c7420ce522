/*
 * Holds u4.c_2 keyframes and builds a k4.k_2 animation from them; everything else is inherited.
 */
package animation;

import java.util.List;

public class TextValue extends BaseAnimatableValue<u4.c_2, u4.c_2> {

    public TextValue(List<u4.a_2<u4.c_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<u4.c_2, u4.c_2> createAnimation() {
        return new k4.k_2(keyframes);
    }
}
