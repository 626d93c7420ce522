package media

import android.app.WallpaperManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Media work for downloaded files that the download list asks for: setting an image as the
 * wallpaper. The work runs off the main thread; the callback gets the request and the error (null
 * on success) on the main thread.
 */
class MediaInteractor @Inject constructor(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setWallpaper(request: WallpaperRequest, callback: (WallpaperRequest, Throwable?) -> Unit) {
        scope.launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    val input = context.contentResolver.openInputStream(request.uri)
                        ?: throw java.io.FileNotFoundException(request.uri.toString())
                    input.use { WallpaperManager.getInstance(context).setStream(it) }
                    null
                } catch (t: Throwable) {
                    t
                }
            }
            callback(request, error)
        }
    }

    fun destroy() {
        scope.cancel()
    }
}
