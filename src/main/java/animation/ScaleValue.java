/*
 * Holds o4.c_2 keyframes and builds a k4.d_2 animation from them; everything else is inherited.
 */
package animation;

import java.util.List;

public class ScaleValue extends BaseAnimatableValue<o4.c_2, o4.c_2> {

    public ScaleValue(List<u4.a_2<o4.c_2>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<o4.c_2, o4.c_2> createAnimation() {
        return new k4.d_2(keyframes);
    }
}
