// Stands in for Glide's com.bumptech.glide.request.transition.Transition under its minified name
// (v5.d_2); holds the real one.
package v5;

import com.bumptech.glide.request.transition.Transition;

public final class d_2 {
    public final Transition<?> real;

    public d_2(Transition<?> real) {
        this.real = real;
    }
}
