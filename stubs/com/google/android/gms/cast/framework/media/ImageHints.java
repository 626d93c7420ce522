// Stands in for the Cast SDK's com.google.android.gms.cast.framework.media.ImageHints (no registry serves
// the Cast framework): the type and size of an image a cast view asks for.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    public final int type;
    public final int widthInPixels;
    public final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }
}
