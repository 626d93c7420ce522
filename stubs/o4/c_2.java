// Stands in for Lottie's com.airbnb.lottie.model.content.GradientColor under its minified name
// (o4.c_2); it is a real GradientColor.
package o4;

import com.airbnb.lottie.model.content.GradientColor;

public class c_2 extends GradientColor {
    public c_2(float[] positions, int[] colors) {
        super(positions, colors);
    }
}
