// Stands in for Glide's com.bumptech.glide.request.RequestOptions under the name the callers use
// (request.ImageOptions): shared() = one default RequestOptions that every caller shares.
package request;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    private static final RequestOptions SHARED = new RequestOptions();

    private ImageOptions() {
    }

    public static RequestOptions shared() {
        return SHARED;
    }
}
