/*
 * Holds PointF keyframes and builds a k4.j_2 animation from them, inheriting keyframe storage and
 * the static check.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

public class PointValue extends BaseAnimatableValue<PointF, PointF> {
    public PointValue(List<u4.a_2<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public k4.a_2<PointF, PointF> createAnimation() {
        return new k4.j_2(keyframes);
    }
}
