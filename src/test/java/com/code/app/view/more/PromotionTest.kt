package com.code.app.view.more

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.easybanner.view.BannerViewPager
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.server.LocalServer
import java.io.ByteArrayOutputStream
import java.time.Duration

/** From the start: the served config's promotion opens as a dialog with its banners, once a launch. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PromotionTest {
    private val server = "http://127.0.0.1:${LocalServer.start().port()}"

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @After
    fun plainConfig() {
        LocalServer.start().reset()
    }

    /** The promotion dialogs shown so far (each launch's shows its title). */
    private fun promotionDialogs() = ShadowDialog.getShownDialogs().filter { dialog ->
        all(dialog.window!!.decorView).any { it is TextView && it.text.toString() == "Stand-in promotion" }
    }

    private fun launch(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (AppConfigHolder.appConfig.promotion == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val shown = promotionDialogs().size
        while (promotionDialogs().size == shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return controller
    }

    @Test
    fun promotionShowsOnceALaunchUpToItsShowCountWithItsBannersAndHeaderImage() {
        LocalServer.start().reset()
        LocalServer.start().extendConfig("""{"promotion": {"id": "standin-promo", "title": "Stand-in promotion",
            "message": "A made-up promotion", "cta": "Open", "link": "$server/promo", "showCount": 2,
            "headerImageUrl": "$server/images/header.png",
            "banners": ["$server/images/one.png", "$server/images/two.png"],
            "bannerLinks": ["$server/promo/one", "$server/promo/two"]}}""")
        // the header image: the dialog opens once it has loaded
        val header = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        LocalServer.start().handle("/images/header.png") { LocalServer.send(it, 200, "image/png", header) }
        AppConfigHolder.appConfig = AppConfig()
        val app = AppStart.start()
        val first = launch()
        assertEquals(1, promotionDialogs().size)
        assertTrue(LocalServer.start().hits("/images/header.png") >= 1)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("LAST_PROMOTION_TIME_PREF_KEY", 0) > 0)

        val dialog = promotionDialogs().single()
        assertTrue(dialog.isShowing)
        val views = all(dialog.window!!.decorView)
        val texts = views.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("Stand-in promotion", "A made-up promotion", "Open")))
        val banners = views.filterIsInstance<BannerViewPager>().single()
        assertEquals(2, banners.adapter!!.count.coerceAtMost(2))

        // a banner opens its link, the call-to-action the promotion's link
        all(banners).filterIsInstance<ImageView>().first().performClick()
        val bannerLink = shadowOf(app).nextStartedActivity
        assertTrue(bannerLink.data.toString().startsWith("$server/promo/"))
        views.filterIsInstance<Button>().first { it.text == "Open" }.performClick()
        assertEquals(Uri.parse("$server/promo"), shadowOf(app).nextStartedActivity.data)
        first.pause().stop().destroy()

        // the second launch shows it once more; showCount 2 is then used up
        launch().pause().stop().destroy()
        assertEquals(2, promotionDialogs().size)
        launch()
        assertEquals(2, promotionDialogs().size)
    }

    @Test
    fun linkSharedToTheAppAtLaunchOpensTheDownloadInputAndNoPromotion() {
        LocalServer.start().reset()
        LocalServer.start().extendConfig("""{"promotion": {"id": "standin-promo", "title": "Stand-in promotion",
            "message": "A made-up promotion", "showCount": 2}}""")
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        val link = "$server/files/shared.mp4"
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).putExtra(android.content.Intent.EXTRA_TEXT, "Look: $link")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while ((AppConfigHolder.appConfig.promotion == null || activity.downloadListFragment.urlDisposable == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val input = activity.downloadListFragment.urlDisposable!!.inputView!!
        assertEquals(link, input.etDownloadURL.text.toString())
        assertEquals(0, promotionDialogs().size)
    }

    @Test
    fun promotionWhoseHeaderImageAnswers404ShowsWithoutIt() {
        LocalServer.start().reset()
        LocalServer.start().extendConfig("""{"promotion": {"id": "standin-promo", "title": "Stand-in promotion",
            "message": "A made-up promotion", "showCount": 1, "headerImageUrl": "$server/images/gone.png"}}""")
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
        launch()
        assertTrue(LocalServer.start().hits("/images/gone.png") >= 1)
        assertEquals(1, promotionDialogs().size)
        assertTrue(promotionDialogs().single().isShowing)
    }
}
