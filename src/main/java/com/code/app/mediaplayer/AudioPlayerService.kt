/*
 * A started, unbound service that keeps a shared MediaPlayer2 running for background audio.
 * onCreate stores the service in a static instance, takes the player from
 * MediaPlayerConfig.factory and attaches a listener. That listener's READY, IDLE, ENDED, STOPPED
 * and ERROR states drive the foreground notification, the wake lock and the wifi lock. The static
 * stopForegroundService and cancelNotification act on whichever instance is running. On destroy, a
 * player that is still loading is not released, and an alarm restarts the service about three
 * seconds later; any other player is released. In both cases teardown then unregisters the
 * receiver and callbacks, drops the locks and clears the instance.
 */
package com.code.app.mediaplayer

import logging.Logger2
import app.mediaplayer.ui.MediaPlayerConfig
import app.mediaplayer.ui.NoOpPlayerListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.video.downloadvideoforfacebookandinstagram.R

class AudioPlayerService : Service() {

    companion object {
        /**
         * Set in onCreate and cleared in teardown; the static helpers do nothing while it is null.
         */
        private var instance: AudioPlayerService? = null

        /**
         * A value of 0 or 1543 makes startForegroundNotification return without posting anything.
         */
        var notificationId = 1543
        /**
         * When set, this is posted in place of the default notification built in
         * startForegroundNotification.
         */
        var notification: Notification? = null

        /**
         * The notification is kept only when forceStop is false and notificationId is not 1543;
         * forceStop false with id 1543 still removes it. Both the current id (passed as null) and
         * 1543 are cancelled.
         */
        fun stopForegroundService(forceStop: Boolean) {
            instance?.let { service: AudioPlayerService ->
                val removeNotification = forceStop || notificationId == 1543
                service.stopForeground(removeNotification)

                if (removeNotification) {
                    cancelNotification(service, null)
                    cancelNotification(service, 1543)
                }

                Logger2.log("AudioPlayerService stop foreground remove noti $removeNotification $notificationId, $notification")
            }
        }

        /**
         * A null id falls back to the current notificationId.
         */
        fun cancelNotification(context: Context, id: Int?) {
            NotificationManagerCompat.from(context).cancel(id ?: notificationId)
        }
    }

    private var player: MediaPlayer2? = null

    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null

    /**
     * Created once, so the same listener object is added in onCreate and removed later.
     */
    private val playerListener by lazy { PlayerEventListener() }
    private val screenStateReceiver by lazy { ScreenStateReceiver() }

    @Suppress("Deprecation")
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = player?.prepare() ?: Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = player?.prepare() ?: Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        instance = this
        player = (MediaPlayerConfig.factory.getInstance(this) as MediaPlayer2).apply {
            addListener(playerListener)
        }

        startForegroundNotification()

        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        Logger2.log("AudioPlayerService created")
    }

    /**
     * Each start request repeats the foreground setup; START_STICKY asks the system to recreate
     * the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger2.log("AudioPlayerService destroyed")

        // A loading player is detached from the listener but not released, and a one-shot alarm
        // restarts the service 3000 ms later. From API 23 setAndAllowWhileIdle lets that alarm
        // fire in Doze.
        player?.let { p: MediaPlayer2 ->
            if (p.isLoading) {
                Logger2.log("AudioPlayerService schedule restarting")
                p.removeListener(playerListener)
                val restartServiceIntent = Intent(applicationContext, AudioPlayerService::class.java)
                val alarmService = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val restartServicePendingIntent = PendingIntent.getService(applicationContext,
                    2212,
                    restartServiceIntent,
                    PendingIntent.FLAG_ONE_SHOT)
                val triggerTime = System.currentTimeMillis() + 3000
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmService.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, restartServicePendingIntent)
                } else {
                    alarmService.set(AlarmManager.RTC_WAKEUP, triggerTime, restartServicePendingIntent)
                }
            } else {
                releasePlayer()
            }
        } ?: releasePlayer()

        teardown()
    }

    /**
     * Removing the task tears down only when the player is not loading; a loading or null player
     * leaves the service as it is.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        Logger2.log("AudioPlayerService task removed")

        player?.let { p: MediaPlayer2 ->
            if (!p.isLoading) {
                releasePlayer()
                teardown()
            }
        }
    }

    /**
     * The listener is detached first, so PlayerEventListener does not handle any state change that
     * pause or release reports.
     */
    private fun releasePlayer() {
        stopForeground(true)
        cancelNotification(this, notificationId)
        cancelNotification(this, 1543)

        player?.removeListener(playerListener)
        player?.pause()
        player?.release()

        Logger2.log("AudioPlayerService released media player")
    }

    private fun teardown() {
        // unregisterReceiver throws if the receiver was never registered, for example when
        // startForegroundNotification returned early; runCatching logs this instead of crashing.
        runCatching { unregisterReceiver(screenStateReceiver) }.onFailure(Logger2::logError)

        releaseWakeLock()

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

        player = null
        instance = null
    }

    private fun startForegroundNotification() {
        var id = notificationId
        // Example: a notificationId of 0 becomes 1543 and the method returns, as it does for 1543
        // itself; any other id, such as 7, is used to post the notification.
        if (id == 0) id = 1543
        if (id == 1543) return

        val notif = notification ?: run {
            NotificationCompat.Builder(this, getString(R.string.notification_channel_id_player)).run {
                // When not null, fallbackIndex is used as the small icon resource.
                setSmallIcon(MediaPlayerConfig.fallbackIndex ?: R.drawable.ic_play_circle_filled_black_24dp)
                setContentTitle(getString(R.string.app_name))
                setContentText(getString(R.string.message_media_player_init))
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                build()
            }
        }

        startForeground(id, notif)

        runCatching {
            val screenIntentFilter = IntentFilter()
            screenIntentFilter.addAction(Intent.ACTION_SCREEN_ON)
            screenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            registerReceiver(screenStateReceiver, screenIntentFilter)
        }.onFailure(Logger2::logError)

        acquireLocks()

        Logger2.log("AudioPlayerService start foreground")
    }

    /**
     * Returns the runningAppProcesses entry whose pid matches this process, or null if none
     * matches or the lookup throws.
     */
    private fun findAppProcessInfo(): ActivityManager.RunningAppProcessInfo? {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        runCatching {
            val list: List<ActivityManager.RunningAppProcessInfo> = manager.runningAppProcesses ?: emptyList()
            val pid = android.os.Process.myPid()
            for (aList in list) {
                if (aList.pid == pid) {
                    return aList
                }
            }
        }.onFailure(Logger2::logError)

        return null
    }

    /**
     * From API 23 the app counts as foreground when its process importance is
     * IMPORTANCE_FOREGROUND_SERVICE or a more important, smaller value, or when this service runs
     * in foreground. Before API 23 only the service check applies.
     */
    private fun isAppInForeground(): Boolean {
        val processInfo: ActivityManager.RunningAppProcessInfo = findAppProcessInfo() ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE ||
                    isServiceInForeground()
        } else {
            isServiceInForeground()
        }
    }

    @Suppress("Deprecation")
    private fun isServiceInForeground(): Boolean {
        val serviceName = AudioPlayerService::class.java.name
        var foreground = false
        runCatching {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From API 26 getRunningServices returns only the caller's own services, which still
            // includes this one.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (service.service.className == serviceName && service.foreground) {
                    foreground = true
                    break
                }
            }
        }.onFailure(Logger2::logError)
        return foreground
    }

    private fun acquireLocks() {
        player?.let { p: MediaPlayer2 ->
            runCatching {
                // A new wake lock is created only when none is held.
                if (wakeLock?.isHeld != true) {
                    wakeLock = (applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.code.app.mediaplayer:wake_lock")

                    // The timeout covers the remaining playback plus one minute. A duration of
                    // 240000 and a position of 60000 give 240000; a zero or negative result falls
                    // back to 180000.
                    var duration = p.duration - p.position + 60000L
                    if (duration <= 0) duration = 180000L

                    wakeLock?.acquire(duration)
                }
            }.onFailure(Logger2::logError)
        }

        // Hold a wifi lock only while the playlist streams over http(s)
        runCatching {
            // A null player, or a playlist with no URI scheme starting with "http", releases any
            // wifi lock that is held.
            if (player?.playlist?.any { it.uri.scheme?.startsWith("http") == true } == true) {
                if (wifiLock?.isHeld != true) {
                    wifiLock = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                        .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.code.app.mediaplayer:wifi_lock")
                    wifiLock?.acquire()
                }
            } else {
                releaseWifiLock()
            }
        }.onFailure(Logger2::logError)
    }

    private fun releaseWakeLock() {
        runCatching {
            // Only a held lock is released and cleared. A lock that has timed out stays in the
            // field, but its isHeld is false, so acquireLocks replaces it.
            wakeLock?.takeIf { it.isHeld }?.let {
                it.release()
                wakeLock = null
            }
        }.onFailure(Logger2::logError)

        releaseWifiLock()
    }

    private fun releaseWifiLock() {
        runCatching {
            wifiLock?.takeIf { it.isHeld }?.let {
                it.release()
                wifiLock = null
            }
        }.onFailure(Logger2::logError)
    }

    /**
     * Forwards screen on and screen off broadcasts unchanged through LocalBroadcastManager to
     * receivers inside the app.
     */
    private inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action ?: return
            Logger2.log("AudioPlayerService screen state $action")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    private inner class PlayerEventListener : NoOpPlayerListener() {
        override fun shouldRetry(): Boolean = false

        override fun onStateChanged(state: MediaPlayer2.PlaybackState) {
            when(state) {
                MediaPlayer2.PlaybackState.CONNECTING -> Unit
                // On READY, an unmuted player takes the notification path when the app is not in
                // the foreground and only the lock path otherwise; a muted player changes nothing.
                MediaPlayer2.PlaybackState.READY -> {
                    player?.let { p: MediaPlayer2 ->
                        if (!p.isMuted) {
                            if (!isAppInForeground()) {
                                startForegroundNotification()
                            } else {
                                acquireLocks()
                            }
                        }
                    }
                }

                // These states drop both the wake lock and the wifi lock but leave the
                // notification as it is.
                MediaPlayer2.PlaybackState.IDLE,
                MediaPlayer2.PlaybackState.ENDED,
                MediaPlayer2.PlaybackState.STOPPED,
                MediaPlayer2.PlaybackState.ERROR ->  {
                    releaseWakeLock()
                }

                else -> Unit
            }
        }
    }
}
