// Stands in for Glide's com.bumptech.glide.request.BaseRequestOptions under its minified name
// (t5.a_2): the options a request is given, handed on to the real ones.
package t5;

import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a_2 {
    /** The real options these stand for. */
    public abstract BaseRequestOptions<?> real();
}
