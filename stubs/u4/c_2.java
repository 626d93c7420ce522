// Stands in for Lottie's com.airbnb.lottie.value.ScaleXY under its minified name (u4.c_2); it is a
// real ScaleXY.
package u4;

import com.airbnb.lottie.value.ScaleXY;

public class c_2 extends ScaleXY {
}
