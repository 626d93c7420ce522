package com.code.app.view.download;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * Takes the place of Robolectric's ShadowWallpaperManager, whose methods name
 * android.app.wallpaper.WallpaperDescription (API 36), a class that the SDK 35 runtime lacks, so
 * WallpaperManager cannot load under it. Keeps the bitmap that the wallpaper is set from.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    public static volatile Bitmap bitmap;

    @Implementation
    protected int setStream(InputStream stream, Rect visibleCropHint, boolean allowBackup, int which) {
        bitmap = BitmapFactory.decodeStream(stream);
        return 1;
    }
}
