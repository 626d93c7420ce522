/*
 * Checks that tapping a download whose file was deleted from disk only reports the not-found
 * message: it starts no service, starts no activity and opens no viewer.
 */
package com.code.app.mediaplayer

import com.code.app.AppTestRunner
import com.video.downloadvideoforfacebookandinstagram.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File

/** A download whose file is no longer there, tapped in the download list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyLoad.ON)
class GoneFileJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aDownloadWhoseFileIsGoneSaysSoAndOpensNothing() {
        val activity = DownloadedFiles.mainScreenWith(DownloadedFile("gone.mp3", "audio/mpeg"))
        val fragment = DownloadedFiles.listFragment(activity)
        // The file is deleted after the list has loaded, so the row still carries its path when it
        // is tapped. The assertion makes sure the deletion really happened before the tap.
        assertTrue(File(DownloadedFiles.rows(activity).first { it.item.fileName == "gone.mp3" }.item.filePath).delete())
        DownloadedFiles.tap(activity, "gone.mp3")
        // The message is read from the fragment's view model, not from a shown view.
        assertEquals(app.getString(R.string.error_file_not_found_message), fragment.downloadViewModel.message.value)
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(fragment.viewerHolder)
    }
}
