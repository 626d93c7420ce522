package com.code.app.view.download

import app.download.actions.ClipboardWatcher
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.video.downloadvideoforfacebookandinstagram.R
import app.interactor.MediaLoader
import javax.inject.Inject

/**
 * Background service that keeps a clipboard listener registered and arranges its own restart
 * whenever it is removed or destroyed, unless its notification's action stopped it.
 */
class AutoDownloadService : hj.c_2() {

    companion object {
        @JvmField
        var instance: AutoDownloadService? = null
    }

    @Inject
    lateinit var socialInteractor: gj.a_2<MediaLoader>
    @Inject
    lateinit var preferences: gj.a_2<SharedPreferences>

    var clipboard: ClipboardManager? = null
    /**
     * One listener instance is kept for the service's lifetime, so the same object can be removed
     * and re-added.
     */
    val clipListener: ClipboardManager.OnPrimaryClipChangedListener = ClipboardWatcher(this)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        am.a_2.a("AutoDownloadService created")
        clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        refreshClipListener()
        // In the foreground while it watches; the notification's action stops it.
        val stop = PendingIntent.getBroadcast(this, 0, Intent(this, AutoDownloadServiceActionReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        startForeground(1545, NotificationCompat.Builder(this, "download_summary").setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(getString(R.string.notification_auto_download))
            .addAction(0, getString(R.string.btn_stop_auto_download), stop).build())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        am.a_2.a("AutoDownloadService start command")
        refreshClipListener()
        // Asks the system to recreate the service after it is killed for memory.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Clears the listener and static reference before arranging the restart and stopping, so
        // the next instance starts from a clean state.
        tearDown()
        scheduleRestart()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        // The notification's stop action and onTaskRemoved have cleared instance already; only
        // another end brings the service back.
        val restart = instance === this
        tearDown()
        if (restart) scheduleRestart()
        super.onDestroy()
    }

    fun refreshClipListener() {
        // Removing first means repeated onCreate and onStartCommand calls never register the
        // listener twice.
        clipboard?.removePrimaryClipChangedListener(clipListener)
        clipboard?.addPrimaryClipChangedListener(clipListener)
    }

    fun tearDown() {
        stopForeground(true)
        instance = null
        clipboard?.removePrimaryClipChangedListener(clipListener)
        socialInteractor.get().destroy()
        am.a_2.a("AutoDownloadService destroyed")
    }

    // Brings the service back five seconds after it goes away.
    fun scheduleRestart() {
        val restartServiceIntent = Intent(applicationContext, AutoDownloadService::class.java)
        // FLAG_ONE_SHOT lets this pending intent fire only once. Each call builds it with the same
        // request code 1.
        val restartServicePendingIntent = PendingIntent.getService(this, 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Elapsed-realtime wakeup fires even if the device is asleep, and it ignores wall-clock
        // changes.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5000, restartServicePendingIntent)
    }

}
