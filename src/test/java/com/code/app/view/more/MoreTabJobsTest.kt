package com.code.app.view.more

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CountryChecker
import b8.MoreMenuItem
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.mediaplayer.DownloadedFiles
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer
import java.time.Duration

/**
 * From the main screen: the More tab's rows (built by TaskRunnable from the served
 * config) and what each opens, the more-apps row, remove ads and restore with the unpaid billing
 * stand-in. The app's AdSettings answers isPersonalized() false, so the tab builds no redeem and
 * remove-ads rows and the more-apps row is the plain one that opens the developer site.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MoreTabJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var more: MoreTabFragment
    private val server = "http://127.0.0.1:" + LocalServer.start().port()

    @Before
    fun openMoreTab() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        LocalServer.start().reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (AppConfigHolder.appConfig.versionCode != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        activity.findViewById<View>(R.id.navigation_more).performClick()
        // the rows are built 2 s after the tab loads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        more = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE) as MoreTabFragment
    }

    private fun rowView(title: Int): View {
        val position = (0 until more.adapter.itemCount).first { (more.adapter.getItem(it) as MoreMenuItem?)?.iconRes == title }
        val list = more.view!!.findViewById<RecyclerView>(R.id.listView)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(title: Int) {
        rowView(title).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opened(): Intent = shadowOf(activity).nextStartedActivity

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun snackbarText(): String =
        texts(activity.findViewById<ViewGroup>(android.R.id.content)).last { it.isNotEmpty() }

    private fun closeOverlay() {
        activity.supportFragmentManager.popBackStackImmediate()
    }

    @Test
    fun everyRowOpensWhatItNames() {
        click(R.string.row_version)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals(activity.getString(R.string.message_app_update_options), sheet.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        sheet.dismiss()

        click(R.string.row_rate)
        assertEquals(Uri.parse("market://details?id=com.video.downloadvideoforfacebookandinstagram"), opened().data)

        click(R.string.row_email)
        @Suppress("DEPRECATION")
        val email = opened().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", email.type)

        click(R.string.title_privacy)
        val privacy = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyFragment>().single()
        assertEquals("$server/privacy", shadowOf(privacy.view!!.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // the page covers the tab beneath: the screen's background, and it takes the touches that land on it
        assertTrue(privacy.view!!.background != null && privacy.view!!.isClickable)
        closeOverlay()

        click(R.string.row_site)
        assertEquals(Uri.parse("$server/"), opened().data)
        click(R.string.row_facebook_page)
        assertEquals(Uri.parse("$server/facebook"), opened().data)
        click(R.string.row_twitter_address)
        assertEquals(Uri.parse("$server/twitter"), opened().data)

        // the toolbar's theme item turns night mode on and recreates the screen
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val key = activity.getString(R.string.pref_key_theme_night_mode)
        more.view!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_theme, 0)
        assertTrue(prefs.getBoolean(key, false))
    }

    private fun rows() = (0 until more.adapter.itemCount).map { more.adapter.getItem(it) as MoreMenuItem }

    @Test
    fun moreAppsListStaysBehindTheAdGateAndTheCountryRuleDropsExcludedApps() {
        // TaskRunnable builds the apps list row (MoreMenuType.APPS, a MoreAppView of the config's
        // apps) only when isPersonalized(); otherwise the plain row, which opens the developer site
        assertFalse(rows().any { it.itemType == MoreMenuType.APPS })
        click(R.string.row_more_apps)
        assertEquals(Uri.parse("$server/developer"), opened().data)
        // the apps row as TaskRunnable adds it when isPersonalized(): a tap on an app's STORE button opens its store
        more.themeHelper!!.items.add(MoreMenuItem("More apps (stand-in) (Ad)", R.string.row_apps, R.drawable.ic_bubble, null, null, null, 48)
            .apply { itemType = MoreMenuType.APPS })
        more.viewModel.reset.value = more.themeHelper!!.items
        val apps = rowView(R.string.row_apps).findViewById<RecyclerView>(R.id.listView)
        shadowOf(Looper.getMainLooper()).idle()
        val appRow = apps.findViewHolderForAdapterPosition(1)!!.itemView
        DownloadedFiles.tap(appRow, appRow.findViewById(R.id.btnCTA))
        assertEquals(Uri.parse("$server/store/two"), opened().data)

        // the list's rule: an app whose excludes name the device's (SIM) country is left out
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimCountryIso("DE")
        assertTrue(CountryChecker.isCountryInList(activity, listOf("fr", "de")))
        assertFalse(CountryChecker.isCountryInList(activity, listOf("DE", "us")))
    }

    @Test
    fun removeAdsWithUnpaidBillingKeepsAdsOnAndRestoreFindsNothing() {
        val product = "com.video.downloadvideoforfacebookandinstagram.remove_ads"
        assertFalse(rows().any { it.iconRes == R.string.row_remove_ads || it.iconRes == R.string.action_redeem_ads_removal })
        // the row that TaskRunnable adds when isPersonalized(), published as it publishes its rows
        more.themeHelper!!.items.add(1, MoreMenuItem.empty(R.string.row_remove_ads, R.drawable.ic_baseline_shopping_cart_24))
        more.viewModel.reset.value = more.themeHelper!!.items
        click(R.string.row_remove_ads)
        assertEquals("An error has occurred. Billing service unavailable on device.", snackbarText())
        assertFalse(more.analyticsProvider!!.get()!!.isPurchased(product))

        click(R.string.row_restore_purchase)
        assertEquals(activity.getString(R.string.message_no_restored_products), snackbarText())
    }
}
