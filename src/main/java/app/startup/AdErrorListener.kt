package app.startup

import android.app.Activity
import android.app.Application
import admob.adapter.ActivityGate

/**
 * Decides over which activities the app-open ad may show: only the app's own activities that are
 * not finishing.
 */
class AdErrorListener(private val application: Application) : ActivityGate {
    override fun allows(activity: Activity): Boolean =
        !activity.isFinishing && activity.packageName == application.packageName
}
