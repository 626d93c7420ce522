// Stands in for Lottie's com.airbnb.lottie.LottieDrawable under its minified name (h4.f_2); it is
// a real LottieDrawable.
package h4;

import com.airbnb.lottie.LottieDrawable;

public class f_2 extends LottieDrawable {
}
