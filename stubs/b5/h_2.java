// Stands in for Glide's com.bumptech.glide.load.Transformation under its minified name b5.h_2.
package b5;

import com.bumptech.glide.load.Transformation;

public interface h_2<T> extends Transformation<T> {
}
