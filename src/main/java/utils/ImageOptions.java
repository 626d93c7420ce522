package utils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Image-loading settings shared by the list rows: loaded images fade in over what was shown.
 */
public final class ImageOptions {

    public static final ImageOptions INSTANCE = new ImageOptions();

    public static final DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();

    private ImageOptions() {
    }
}
