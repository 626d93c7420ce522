package app.adblock

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.MediaHosts

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdBlockerTest {
    @Test
    fun downloadsTheListAndBlocksListedHostAndItsSubdomainsOnly() {
        // pgl.yoyo.org is this machine (the test JVM's hosts file): the stand-in serves its made-up list
        MediaHosts.start()
        val context = RuntimeEnvironment.getApplication()
        // no list in filesDir yet: the update task downloads it, the load task reads it
        AdBlocker.HostsUpdateTask().doInBackground(context)
        assertEquals(File("stubs/standin/server/adservers.txt").readText(), File(context.filesDir, "pgl.yoyo.org.txt").readText())
        AdBlocker.HostsLoadTask().doInBackground(context)

        assertTrue(AdBlocker.INSTANCE.isAdUrl("https://ads.standin-adnetwork.test/banner.js"))
        assertTrue(AdBlocker.INSTANCE.isAdUrl("http://cdn.tracker.standin-metrics.test/pixel?x=1"))
        assertFalse(AdBlocker.INSTANCE.isAdUrl("https://www.standin-adnetwork.test/video.mp4"))
        assertFalse(AdBlocker.INSTANCE.isAdUrl("not a url"))
    }
}
