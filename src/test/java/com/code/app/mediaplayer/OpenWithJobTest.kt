/*
 * Checks that tapping a downloaded PDF in the list hands it to other apps. It does so through a
 * view intent whose data is a content URI from the app's file provider, with read permission
 * granted on it.
 */
package com.code.app.mediaplayer

import android.content.Intent
import com.code.app.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A download that is neither an image, a video nor audio, opened from the download list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OpenWithJobTest {
    @Test
    fun aDownloadedDocumentGoesToTheAppsThatOpenIt() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("notes.pdf", "application/pdf"))
        DownloadedFiles.tap(activity, "notes.pdf")
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
        // The authority is the package name plus .fileprovider, so the file goes out as a content
        // URI and not as a file path.
        assertEquals(RuntimeEnvironment.getApplication().packageName + ".fileprovider", open.data!!.authority)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
