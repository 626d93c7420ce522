// Stands in for Glide's com.bumptech.glide.request.RequestOptions under its minified name
// (t5.f_2); hands on to the real RequestOptions: d() = centerCrop(), e() = centerInside(),
// i(resId) = error(resId).
package t5;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends a_2 {
    public RequestOptions options = new RequestOptions();

    @Override
    public RequestOptions real() {
        return options;
    }

    public f_2 d() {
        options = options.centerCrop();
        return this;
    }

    public f_2 e() {
        options = options.centerInside();
        return this;
    }

    public f_2 i(int resourceId) {
        options = options.error(resourceId);
        return this;
    }
}
