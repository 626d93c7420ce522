package utils;

import m5.c_2;

/**
 * Image-loading settings shared by the list rows: loaded images fade in over what was shown.
 */
public final class ImageOptions {

    public static final ImageOptions INSTANCE = new ImageOptions();

    public static final c_2 transition = c_2.c();

    private ImageOptions() {
    }
}
