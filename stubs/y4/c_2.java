// Stands in for Glide's com.bumptech.glide.GlideBuilder under its minified name (y4.c_2); holds
// the real builder that a module's options are applied to.
package y4;

import com.bumptech.glide.GlideBuilder;

public final class c_2 {
    public final GlideBuilder real;

    public c_2(GlideBuilder real) {
        this.real = real;
    }
}
