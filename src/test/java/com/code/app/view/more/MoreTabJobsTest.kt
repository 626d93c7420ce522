package com.code.app.view.more

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import b8.MoreMenuItem
import com.code.app.AppStart
import com.code.app.AppTestRunner
import com.code.app.view.main.MainActivity
import com.code.domain.app.model.AppConfig
import com.video.downloadvideoforfacebookandinstagram.R
import config.AppConfigHolder
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.LocalServer
import java.time.Duration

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

    @Before
    fun startApplication() {
        AppConfigHolder.appConfig = AppConfig()
        AppStart.start()
    }

    @Test
    fun explore() {
        val server = LocalServer.start()
        server.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AppConfigHolder.appConfig.versionCode == 1 }
        activity.findViewById<android.view.View>(R.id.navigation_more).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val more = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_MORE) as MoreTabFragment
        for (i in 0 until more.adapter.itemCount) {
            val item = more.adapter.getItem(i) as MoreMenuItem?
            println("ROW $i ${item?.name} ${item?.let { activity.getString(it.iconRes) }} ${item?.itemType}")
        }
        val list = more.view!!.findViewById<RecyclerView>(R.id.listView)
        println("ROWVIEWS ${list.childCount}")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
