package media

import android.net.Uri

/** The image file to set as the wallpaper. */
class WallpaperRequest(val uri: Uri)
