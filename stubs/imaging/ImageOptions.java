// Stands in for Glide's com.bumptech.glide.request.RequestOptions under the name the callers use
// (imaging.ImageOptions): a real RequestOptions.
package imaging;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
}
