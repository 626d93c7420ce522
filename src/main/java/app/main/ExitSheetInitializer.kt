/*
 * Builds the exit sheet's button row when invoked with a root view: an exit button wired to
 * ExitClickListener and an ad call-to-action button, both added to the sheet. The native exit ad
 * is then rendered into adView together with that second button.
 */
package app.main

import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import adview.AdHolder
import app.exit.ExitClickListener
import app.util.ViewUtils
import com.code.app.sheetview.SheetView
import com.code.app.view.main.MainActivity
import com.video.downloadvideoforfacebookandinstagram.R

/**
 * Initializes the exit dialog with ad content.
 */
class ExitSheetInitializer(
    activity: MainActivity,
    sheetView: SheetView,
    adView: FrameLayout
) : (ViewGroup) -> Unit {

    val activity = activity
    val sheetView = sheetView
    val adView = adView

    override fun invoke(root: ViewGroup) {
        val exitButton =
            activity.layoutInflater.inflate(R.layout.layout_btn_exit_app, root, false) as Button
        exitButton.setOnClickListener(ExitClickListener(activity))
        sheetView.addHorizontalView(exitButton, "exit", ViewUtils.dp(36), 1f, ViewUtils.dp(8))

        val adButton =
            activity.layoutInflater.inflate(R.layout.layout_btn_ad_cta, root, false) as Button
        sheetView.addHorizontalView(adButton, "exit", ViewUtils.dp(36), 2f, ViewUtils.dp(8))

        val adHolder = AdHolder(adView, adButton)
        // attached is true only when renderInto returns true; a false or null result leaves it
        // false.
        adHolder.attached = activity.adManager.get().nativeAdExit.get().renderInto(adHolder) == true
    }
}
