package app.adblock

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdBlockerTest {
    @Test
    fun blocksListedHostAndItsSubdomainsOnly() {
        val context = RuntimeEnvironment.getApplication()
        // a list kept in filesDir less than 72 hours old: the update task keeps it, the load task reads it
        File(context.filesDir, "pgl.yoyo.org.txt").writeText("ads.example.com\ntracker.net\n")
        AdBlocker.HostsUpdateTask().doInBackground(context)
        AdBlocker.HostsLoadTask().doInBackground(context)

        assertTrue(AdBlocker.INSTANCE.isAdUrl("https://ads.example.com/banner.js"))
        assertTrue(AdBlocker.INSTANCE.isAdUrl("http://cdn.tracker.net/pixel?x=1"))
        assertFalse(AdBlocker.INSTANCE.isAdUrl("https://www.example.com/video.mp4"))
        assertFalse(AdBlocker.INSTANCE.isAdUrl("not a url"))
    }
}
