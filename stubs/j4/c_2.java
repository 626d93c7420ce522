// Stands in for Lottie's com.airbnb.lottie.animation.content.Content under its minified name
// (j4.c_2); it is a real Content.
package j4;

import com.airbnb.lottie.animation.content.Content;

public interface c_2 extends Content {
}
