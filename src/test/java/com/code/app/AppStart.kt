package com.code.app

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.code.app.downloader.manager.DownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * What a device gives the app before and while it starts, for tests that run with
 * `@LazyApplication(LazyLoad.ON)`: an ANDROID_ID (the ad info hashes it) before MainApplication
 * starts, and the download service's own binder to bindService (Robolectric hands a null binder
 * unless told which service answers). The service runs in its own process (":downloader"), so
 * what crosses to it and back is parcelled when sent, as a device does: each update message keeps
 * the status it was sent with. Each start is a new process for the service, as on a device: the
 * previous start's service is destroyed first (what its ending posts runs), and a client's replyTo
 * stays one client across its messages.
 */
object AppStart {
    private var service: ServiceController<DownloadService>? = null
    private val replies = HashMap<Messenger, Messenger>()

    fun start(): MainApplication {
        service?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        replies.clear()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val controller = Robolectric.buildService(DownloadService::class.java).create()
        service = controller
        val binder = controller.get().onBind(Intent(app, DownloadService::class.java))
        val boundary = Messenger(ProcessBoundary(Messenger(binder)))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), boundary.binder)
        return app
    }

    /** Hands each message on to target at once, with its data parcelled and its replyTo behind a boundary too. */
    private class ProcessBoundary(private val target: Messenger) : Handler(Looper.getMainLooper()) {
        override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
            val copy = Message.obtain(msg)
            copy.data = parcelled(msg.data)
            copy.replyTo = msg.replyTo?.let { replies.getOrPut(it) { Messenger(ProcessBoundary(it)) } }
            target.send(copy)
            return true
        }

        private fun parcelled(data: Bundle): Bundle {
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(data)
                parcel.setDataPosition(0)
                return parcel.readBundle(DownloadService::class.java.classLoader)!!
            } finally {
                parcel.recycle()
            }
        }
    }
}
