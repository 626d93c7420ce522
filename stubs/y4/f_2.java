// Stands in for Glide's com.bumptech.glide.Registry under its minified name (y4.f_2); holds the
// real registry that a module registers its components in.
package y4;

import com.bumptech.glide.Registry;

public final class f_2 {
    public final Registry real;

    public f_2(Registry real) {
        this.real = real;
    }
}
