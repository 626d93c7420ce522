/*
 * Sets up each app process at start-up. Loading the class runs the companion's init, which sets
 * the RxJava purge intervals. onCreate creates notification channels, installs a crash handler and
 * the log config, and finds this process's name. Outside the downloader process only, it goes on
 * to load native libraries, start push messaging, warm the injected providers, launch start-up
 * work on AppScope and build the app-open ad. Those steps read lateinit injected fields, which
 * must already be set. attachBaseContext swaps in a localized context.
 */
package com.code.app

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import app.dialog.LocaleUtilsKt.createLocalizedContext
import app.di.AppComponentImpl
import app.di.DiComponent
import app.downloader.DownloadObserver
import app.interactor.MediaLoader
import app.listener.ListenerConfig
import app.startup.AdErrorListener
import app.startup.CrashHandler
import app.startup.InitializeLambda
import com.code.app.view.main.utils.AppAssetsManager
import base.BaseApplication
import com.quatera.lib.admobads.AdmobOpenAppAd
import com.onesignal.k1_2
import com.video.downloadvideoforfacebookandinstagram.R
import common.AdDefaults
import javax.inject.Provider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import logging.LogSettings
import scope.AppScope
import app.reward.RewardAdManager

class MainApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        // This runs in every process, including the downloader, because it comes before the
        // process-name check.
        NotificationChannelSetup.createChannels(this)

        val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // CrashHandler receives whatever default handler was installed before it, so it can pass
        // uncaught exceptions on to that handler.
        val handler = CrashHandler(exceptionHandler)
        Thread.setDefaultUncaughtExceptionHandler(handler)

        LogSettings.config = ListenerConfig.DEFAULT

        // The name stays empty if ActivityManager is unavailable or no entry matches this pid.
        // Because an empty name differs from the downloader name, the full start-up path then
        // runs.
        var currentProcess = ""
        val thisPid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?
        if (activityManager?.runningAppProcesses != null) {
            // If several entries share this pid, the last matching one wins.
            for (process in activityManager.runningAppProcesses) {
                if (process.pid == thisPid) currentProcess = process.processName
            }
        }
        Logger2.debug("Displayed Process Name %s", currentProcess)

        // Name of the separate downloader process, which skips all the start-up work below.
        val PROCESS_DOWNLOADER = "com.video.downloadvideoforfacebookandinstagram:downloader"

        if (currentProcess != PROCESS_DOWNLOADER) {
            // "sa" loads before "native-lib". A missing library throws UnsatisfiedLinkError, which
            // is not caught here and ends onCreate.
            System.loadLibrary("sa")
            System.loadLibrary("native-lib")

            // Any Throwable from push-messaging setup is logged and swallowed, so the remaining
            // start-up steps still run.
            try {
                k1_2.z(this)
                k1_2.O("YOUR_ONESIGNAL_APP_ID")
            } catch (e: Throwable) {
                Logger2.error(e)
            }

            // Calling get() on both providers creates the media loader and the SharedPreferences
            // inside an AppScope coroutine. The returned values are discarded.
            AppScope.launch {
                databaseProvider.get()
                sharedPreferencesProvider.get()
            }

            // Start-up work: loads the config and creates the enabled services (InitializeLambda).
            @Suppress("UNCHECKED_CAST")
            AppScope.launch(block = InitializeLambda(this, null) as suspend CoroutineScope.() -> Unit)

            downloader.connect()
            downloader.destroy()

            // appComponent() is cast to AppComponentImpl, so any other DiComponent implementation
            // throws ClassCastException. The ad is tied to the process lifecycle rather than to an
            // activity.
            AdmobOpenAppAd(this, ProcessLifecycleOwner.get().lifecycle, adAssets.allValues, (appComponent() as AppComponentImpl).getAdClient().adSettings.get(), AdDefaults.NONE, AdErrorListener(this))
        }
    }
    companion object NotificationChannelSetup {
        /**
         * This runs when MainApplication is initialised, before onCreate. It sets a one-hour purge
         * interval: 3600000 ms for RxJava 1 and 3600 s for RxJava 2 and 3.
         */
        init {
            System.setProperty("rx.scheduler.jdk6.purge-frequency-millis", "3600000")
            System.setProperty("rx2.purge-period-seconds", "3600")
            System.setProperty("rx3.purge-period-seconds", "3600")
        }

        /**
         * Does nothing below API 26. Android keeps the sound, vibration and lights of a channel id
         * that already exists, so a changed ringtone preference only affects channels created for
         * the first time.
         */
        fun createChannels(context: Context) {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                // This is a var because the failure channel below overwrites it. The complete
                // channel reads it before that happens.
                var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                val failureChannel =
                    NotificationChannel("download_summary", "Download Summary", NotificationManager.IMPORTANCE_LOW).apply {
                        enableVibration(false)
                        enableLights(false)
                        lightColor = Color.GREEN
                        setSound(null, audioAttributes)
                    }
                mNotificationManager.createNotificationChannel(failureChannel)

                val finishNotificationChannel =
                    NotificationChannel("download_complete", "Download Complete", NotificationManager.IMPORTANCE_HIGH).apply {
                        enableVibration(true)
                        enableLights(true)
                        lightColor = Color.BLUE
                        // With no stored ringtone, the default notification sound is used; a
                        // stored value is parsed as a Uri.
                        val ringtone = pref.getString(context.getString(R.string.pref_key_ringtone_download_complete), null)
                        setSound(if (ringtone == null) defaultSoundUri else Uri.parse(ringtone), audioAttributes)
                    }
                mNotificationManager.createNotificationChannel(finishNotificationChannel)

                val failNotificationChannel = NotificationChannel("download_fail", "Download Failure", NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    enableLights(true)
                    lightColor = Color.BLUE
                    val ringtone = pref.getString(context.getString(R.string.pref_key_ringtone_download_fail), null)
                    // This reassigns the shared defaultSoundUri. A channel added after this point
                    // that reads it would get the fail ringtone.
                    if (ringtone != null) defaultSoundUri = Uri.parse(ringtone)

                    setSound(defaultSoundUri, audioAttributes)
                }
                mNotificationManager.createNotificationChannel(failNotificationChannel)

                val musicPlayerChannel =
                    NotificationChannel(context.getString(R.string.notification_channel_id_player), "Audio Player", NotificationManager.IMPORTANCE_DEFAULT).apply {
                        enableVibration(false)
                        enableLights(false)
                        setSound(null, null)
                    }
                mNotificationManager.createNotificationChannel(musicPlayerChannel)

                val appUpdateChannel = NotificationChannel("manga_update", "App Update", NotificationManager.IMPORTANCE_HIGH).apply {
                    enableVibration(true)
                    enableLights(true)
                    lightColor = Color.BLUE
                }
                mNotificationManager.createNotificationChannel(appUpdateChannel)

                val autoDownloadNotificationChannel = NotificationChannel("auto_download_service", "Auto Download", NotificationManager.IMPORTANCE_LOW).apply {
                    enableVibration(false)
                    enableLights(false)
                }
                mNotificationManager.createNotificationChannel(autoDownloadNotificationChannel)
            }
        }
    }

    /**
     * Must be assigned before appComponent() is called, including in onCreate's ad setup;
     * otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var diComp: DiComponent

    fun appComponent(): DiComponent = diComp

    @Inject
    lateinit var downloader: DownloadObserver

    @Inject
    internal lateinit var databaseProvider: Provider<MediaLoader?>

    @Inject
    internal lateinit var sharedPreferencesProvider: Provider<SharedPreferences?>

    @Inject
    lateinit var appSettings: RewardAdManager

    @Inject
    lateinit var adAssets: AppAssetsManager

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before the framework attaches it, so resources resolve with
        // the locale chosen by createLocalizedContext.
        super.attachBaseContext(createLocalizedContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        createLocalizedContext(this)
    }

}
