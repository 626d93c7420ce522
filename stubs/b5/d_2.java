// Stands in for Glide's com.bumptech.glide.load.MultiTransformation under its minified name b5.d_2:
// the real one, applying the given transformations in order.
package b5;

import com.bumptech.glide.load.MultiTransformation;

public class d_2<T> extends MultiTransformation<T> implements h_2<T> {
    @SafeVarargs
    public d_2(h_2<T>... transformations) {
        super(transformations);
    }
}
