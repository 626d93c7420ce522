/*
 * Holds the animatable parts of a transform. Each part is stored exactly as given and may be null;
 * the no-argument constructor leaves all nine null. Its a() method implements o4.b_2 by returning
 * null, so no content object is produced for a drawable or layer.
 */
package animation;

import android.graphics.PointF;

public class AnimatableTransform implements o4.b_2 {

    public final q1.a_2 name;
    public final AnimatableValue<PointF, PointF> position;
    public final TextValue scale;
    public final FloatValue rotation;
    public final OpacityValue opacity;
    public final FloatValue startOpacity;
    public final FloatValue endOpacity;
    public final FloatValue skew;
    public final FloatValue skewAngle;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(q1.a_2 anchorPoint,
                        AnimatableValue<PointF, PointF> position,
                        TextValue scale,
                        FloatValue rotation,
                        OpacityValue opacity,
                        FloatValue startOpacity,
                        FloatValue endOpacity,
                        FloatValue skew,
                        FloatValue skewAngle) {
        // The anchor-point argument is stored in the field called name.
        this.name = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public j4.c_2 a(h4.f_2 drawable, p4.b_2 layer) {
        return null;
    }
}
