/*
 * Runs the hosts loading task directly on the test thread, with no downloaded list present, then
 * checks that a host from the bundled list counts as an ad URL and that a string that isn't a URL
 * does not.
 */
package app.adblock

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
    fun withNoDownloadedListTheBundledOneIsRead() {
        // nothing in filesDir: loadHosts opens the app's assets/pgl.yoyo.org.txt
        AdBlocker.HostsLoadTask().doInBackground(RuntimeEnvironment.getApplication())
        assertTrue(AdBlocker.INSTANCE.isAdUrl("https://ads.standin-bundled.test/banner.js"))
        assertFalse(AdBlocker.INSTANCE.isAdUrl("not a url"))
    }
}
