package listener

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import app.listener.ShowRunnable
import com.code.app.sheetview.SheetView

/** On a configuration change the shown sheet sets its rounded background again, as after show(). */
class SheetComponentCallbacks(private val sheetView: SheetView) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        Handler(Looper.getMainLooper()).postDelayed(ShowRunnable(sheetView), 30)
    }

    override fun onLowMemory() {
    }
}
