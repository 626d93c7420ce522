package com.code.app

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.code.app.downloader.manager.DownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What a device gives the app before and while it starts, for tests that run with
 * `@LazyApplication(LazyLoad.ON)`: an ANDROID_ID (the ad info hashes it) before MainApplication
 * starts, and the download service's own binder to bindService (Robolectric hands a null binder
 * unless told which service answers).
 */
object AppStart {
    fun start(): MainApplication {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val binder = Robolectric.buildService(DownloadService::class.java).create().get()
            .onBind(Intent(app, DownloadService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        return app
    }
}
