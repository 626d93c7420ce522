package app.exit

import android.app.Activity
import android.view.View

/** The exit sheet's exit button: ends the activity that showed the sheet. */
class ExitClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
