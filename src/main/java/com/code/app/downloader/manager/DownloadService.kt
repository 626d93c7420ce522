/*
 * Runs a bound and started Android service that exposes a download manager to other processes
 * through a Messenger. Incoming Messages are dispatched by their what code in IncomingHandler to
 * the DownloadRepository, and replies go back to msg.replyTo. DownloadListener pushes each update
 * to the registered clients. The companion state, the clients list and instance, is shared by the
 * handler, the listener and onDestroy, so a client gets broadcasts only after its code 1 request
 * has added it. initManager creates the manager, listener registration and messenger together
 * once, and onDestroy tears them down together.
 */
package com.code.app.downloader.manager

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.PowerManager
import android.os.Process
import android.os.RemoteException
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import com.code.app.downloader.model.SortOrder
import app.downloader.AbstractDownloadListener
import app.downloader.DownloadController
import app.downloader.DownloadRepository
import app.downloader.DownloadServiceConnection
import app.downloader.FetchDownloadManager
import java.io.Serializable
import logging.Logger

class DownloadService : Service() {

    companion object {
        /**
         * Messengers of registered clients. Because the list lives in the companion, every service
         * instance shares it. Code 1 adds entries, code 2 removes them, a send that throws
         * RemoteException drops that client, and onDestroy clears the list.
         */
        val clients = ArrayList<Messenger>()
        /**
         * onCreate, onBind and onStartCommand set this, and onDestroy clears it. startInForeground
         * and stopInForeground do nothing while it is null.
         */
        var instance: DownloadService? = null

        /** Keeps the running service in the foreground with the summary notification. */
        fun startInForeground(id: Int, notification: Notification) {
            instance?.startForeground(id, notification)
        }

        fun stopInForeground() {
            // Passing true also removes the foreground notification.
            instance?.stopForeground(true)
        }
    }

    /**
     * One listener instance, so the same object that was added to the manager can be removed from
     * it in onDestroy.
     */
    val listener = DownloadListener()
    /**
     * Null until initManager runs. onBind returns its binder as the address clients send requests
     * to.
     */
    var messenger: Messenger? = null
    var downloadManager: DownloadRepository? = null
    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null

    /**
     * Acquires a partial wake lock and a high-performance Wi-Fi lock, each only when it is not
     * already held, so repeated calls keep one lock of each kind. It does nothing before
     * initManager has created the manager. A failure on one lock is logged and does not stop the
     * other.
     */
    fun acquireLocks() {
        downloadManager ?: return
        try {
            if (wakeLock?.isHeld != true) {
                val mgr = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
                @Suppress("DEPRECATION")
                wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.code.app.downloader:wake_lock")
                wakeLock?.acquire()
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
        downloadManager ?: return
        try {
            if (wifiLock?.isHeld != true) {
                val mgr = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                wifiLock = mgr.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.code.app.downloader:wifi_lock")
                wifiLock?.acquire()
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * Releases each held lock and clears its field, so the next acquireLocks creates a fresh one.
     * A lock that is not held is left untouched, and errors are logged separately for each lock.
     */
    fun releaseLocks() {
        try {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
                wakeLock = null
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
        try {
            if (wifiLock?.isHeld == true) {
                wifiLock?.release()
                wifiLock = null
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * Synchronized and guarded by the null check, so however often the lifecycle callbacks call
     * it, only one manager, one listener registration and one Messenger are created.
     */
    @Synchronized
    fun initManager() {
        if (downloadManager == null) {
            val manager = FetchDownloadManager()
            manager.attach(this)
            downloadManager = manager
            manager.addListener(listener)
            // Handler() binds to the looper of the calling thread, which for these lifecycle
            // callbacks is the main thread, so requests are handled there one at a time.
            messenger = Messenger(IncomingHandler(manager, this))
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        Logger.info("DownloadService bound")
        instance = this
        initManager()
        return messenger?.binder
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initManager()
        Logger.info("DownloadService created")
    }

    override fun onDestroy() {
        Logger.info("DownloadService destroyed")
        instance = null
        releaseLocks()
        if (clients.isNotEmpty()) {
            // Code 30 goes to each client before the list is cleared. Each send uses its own copy
            // made by Message.obtain(shutdownMsg).
            val shutdownMsg = Message.obtain(null, 30)
            // Iterate backwards so dead clients can be removed while notifying
            for (i in (clients.size - 1) downTo 0) {
                try {
                    clients[i].send(Message.obtain(shutdownMsg))
                } catch (e: RemoteException) {
                    clients.removeAt(i)
                } catch (e: Throwable) {
                    Logger.error(e)
                }
            }
        }
        // Cleared whatever the send results were, so a later instance starts with no clients.
        clients.clear()
        // The listener is removed before the manager is destroyed and dropped, so this manager
        // stops sending updates to the client list.
        downloadManager?.removeListener(listener)
        (downloadManager as? DownloadController)?.destroy()
        downloadManager = null
        messenger = null
        Logger.info("DownloadService released")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.info("DownloadService start command")
        instance = this
        initManager()
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // may then receive a null intent, which this method never reads.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Logger.info("DownloadService task removed")
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Dispatches each request by msg.what to the manager. Requests that need an answer reply to
     * msg.replyTo with the same what code. A RemoteException on that reply drops the client from
     * clients, and unknown codes go to Handler.handleMessage.
     */
    class IncomingHandler(
        private val manager: DownloadRepository?,
        private val service: DownloadService
    ) : Handler() {
        override fun handleMessage(msg: Message) {
            // Without a manager or a reply address, the message is passed to the base handler. The
            // error is logged only when replyTo is missing.
            if (manager == null || msg.replyTo == null) {
                msg.replyTo ?: Logger.error(IllegalArgumentException("Message does not include a client"))
                super.handleMessage(msg)
                return
            }
            val client = msg.replyTo
            when (msg.what) {
                // Code 3 adds the downloads in download_list. A missing or empty list is ignored.
                3 -> {
                    if (msg.data != null) {
                        val bundle = msg.data
                        // The class loader must be set before reading Parcelables from a Bundle
                        // sent by another process, or DownloadData cannot be unmarshalled.
                        bundle.classLoader = DownloadData::class.java.classLoader
                        val list = bundle.getParcelableArrayList<DownloadData>("download_list")
                        if (list != null && list.size > 0) {
                            manager.addDownloads(list)
                        }
                    }
                }

                1 -> {
                    // Code 1 registers the sender for broadcasts, and the contains check keeps the
                    // same Messenger from being added twice.
                    if (!clients.contains(client)) {
                        clients.add(client)
                    }
                }

                5 -> {
                    // Code 5 looks up one download by the id in arg1 and replies with the result
                    // under download_item.
                    manager.fetchDownload(msg.arg1) { found ->
                        val reply = Message.obtain(null, 5)
                        try {
                            reply.data.putParcelable("download_item", found)
                            client.send(reply)
                        } catch (e: RemoteException) {
                            Logger.error(e)
                            clients.remove(client)
                        }
                    }
                }

                // Codes 16, 14 and 15 cancel, in that order, all downloads, the id in arg1 and the
                // ids in download_ids_list. The list form skips a missing or empty list.
                16 -> {
                    manager.cancelAllDownloads()
                }

                14 -> {
                    manager.cancelDownload(msg.arg1)
                }

                15 -> {
                    if (msg.data != null) {
                        val ids = msg.data.getIntegerArrayList("download_ids_list")
                        if (ids != null && ids.size > 0) {
                            manager.cancelDownloads(ids)
                        }
                    }
                }

                4 -> {
                    // Code 4 loads one page. Missing keys fall back to page 0, size 20, sort
                    // CREATED_DESC, status UNKNOWN and file type -1. The sort and status strings
                    // must be exact enum constant names, because valueOf throws on any other text.
                    // For example, a request carrying only page index 2 loads index 2 with a size
                    // of 20 under those defaults.
                    val page = msg.data.getInt("download_list_page_index", 0)
                    manager.loadPage(
                        page,
                        msg.data.getInt("download_list_page_size", 20),
                        SortOrder.valueOf(msg.data.getString("download_list_page_sort", SortOrder.CREATED_DESC.name)!!),
                        DownloadStatus.valueOf(msg.data.getString("download_list_page_filter_status", DownloadStatus.UNKNOWN.name)!!),
                        msg.data.getInt("download_list_page_filter_file_type", -1)
                    ) { downloads, summary ->
                        val replyList = Message.obtain(null, 4)
                        try {
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("download_list", ArrayList(downloads))
                            // The requested page index is echoed back, along with summary.total as
                            // a separate int and the whole summary.
                            bundle.putInt("download_list_page_index", page)
                            bundle.putInt("download_list_total", summary.total)
                            bundle.putSerializable("download_summary", summary)
                            replyList.data = bundle
                            client.send(replyList)
                        } catch (e: RemoteException) {
                            Logger.error(e)
                            clients.remove(client)
                        }
                    }
                }

                7 -> {
                    // Codes 7, 19 and 18 clear finished downloads, delete everything, or delete
                    // the listed ids.
                    manager.clearFinishedDownloads()
                }

                18 -> {
                    if (msg.data != null) {
                        val ids = msg.data.getIntegerArrayList("download_ids_list")
                        if (ids != null && ids.size > 0) {
                            manager.deleteDownloads(ids)
                        }
                    }
                }

                19 -> {
                    manager.deleteAllDownloads()
                }

                // Codes 9 and 10 pause the listed ids or all downloads. Code 8 further down pauses
                // the id in arg1.
                9 -> {
                    if (msg.data != null) {
                        val ids = msg.data.getIntegerArrayList("download_ids_list")
                        if (ids != null && ids.size > 0) {
                            manager.pauseDownloads(ids)
                        }
                    }
                }

                10 -> {
                    manager.pauseAllDownloads()
                }

                26 -> {
                    // Code 26 fetches file info for the url under the given uid. When either
                    // string is missing, nothing is requested and no reply is sent.
                    val url = msg.data.getString("download_url")
                    val uid = msg.data.getString("download_file_uid")
                    if (uid != null && url != null) {
                        manager.fetchFileInfo(uid, url) { info, error ->
                            try {
                                val reply = Message.obtain(null, 26)
                                val bundle = Bundle()
                                // When info is null, a placeholder FileInfo is sent that carries
                                // the url, an empty name, a size of 0 and the error. This way the
                                // client always gets a reply. FileInfo is Java: the mask
                                // 201326584 takes the defaults of every argument but url,
                                // fileName, fileSize and error.
                                bundle.putSerializable("download_file_info", info ?: FileInfo(url, "", 0L, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, null, 0, false, null, false, 0L, 0L, 0L, error, null, 201326584))
                                reply.data = bundle
                                client.send(reply)
                            } catch (e: RemoteException) {
                                Logger.error(e)
                                clients.remove(client)
                            }
                        }
                    }
                }

                21 -> {
                    if (msg.data != null) {
                        // Codes 21, 20 and 22 retry the listed ids, the id in arg1 or all
                        // downloads. Code 25 restarts all downloads.
                        val ids = msg.data.getIntegerArrayList("download_ids_list")
                        if (ids != null && ids.size > 0) {
                            manager.retryDownloads(ids)
                        }
                    }
                }

                17 -> {
                    // Code 17 removes the download with the id in arg1.
                    manager.remove(msg.arg1)
                }

                27 -> {
                    // Code 27 renames the download in arg1. The reply list holds the old entry
                    // first and the new one second. A missing name sends no request and no reply.
                    val newName = msg.data.getString("download_file_name")
                    if (newName != null) {
                        manager.updateDownload(msg.arg1, newName) { old, new ->
                            try {
                                val result = Message.obtain(null, 27)
                                result.data.putParcelableArrayList("download_list", arrayListOf(old, new))
                                client.send(result)
                            } catch (e: RemoteException) {
                                Logger.error(e)
                                clients.remove(client)
                            }
                        }
                    }
                }

                2 -> {
                    // Code 2 unregisters the sender. It stops getting broadcasts, but replies to
                    // its own requests still go to its replyTo.
                    clients.remove(client)
                }

                29 -> {
                    // Code 29 hands a callback to observeWifi. When the callback reports true,
                    // every tracked connection is unbound, the service stops and the process is
                    // killed, so nothing after killProcess runs. A false value does nothing.
                    manager.observeWifi { ready ->
                        if (ready) {
                            // Close every open connection before shutting the process down
                            for (connection in DownloadServiceConnection.activeConnections) {
                                connection.unbindFromService()
                            }
                            DownloadServiceConnection.activeConnections.clear()
                            try {
                                service.stopSelf()
                                DownloadService.instance = null
                                Process.killProcess(Process.myPid())
                            } catch (e: Throwable) {
                                Logger.error(e)
                            }
                        }
                    }
                }

                6 -> {
                    // Code 6 calls reloadDownloads on the manager.
                    manager.reloadDownloads()
                }

                25 -> {
                    manager.restartAllDownloads()
                }

                20 -> {
                    manager.retryDownload(msg.arg1)
                }

                22 -> {
                    manager.retryAllDownloads()
                }

                11 -> {
                    // Codes 11, 13 and 12 resume the id in arg1, all downloads, or the listed ids.
                    manager.resumeDownload(msg.arg1)
                }

                13 -> {
                    manager.resumeAllDownloads()
                }

                12 -> {
                    if (msg.data != null) {
                        val ids = msg.data.getIntegerArrayList("download_ids_list")
                        if (ids != null && ids.size > 0) {
                            manager.resumeDownloads(ids)
                        }
                    }
                }

                8 -> {
                    manager.pauseDownload(msg.arg1)
                }

                28 -> {
                    // Code 28 calls summarize directly rather than through a callback, so the
                    // reply is sent before handleMessage returns.
                    val summary: DownloadSummary = manager.summarize(null)
                    try {
                        val reply = Message.obtain(null, 28)
                        reply.data.putSerializable("download_summary", summary)
                        client.send(reply)
                    } catch (e: RemoteException) {
                        Logger.error(e)
                        clients.remove(client)
                    }
                }

                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * initManager registers this on the manager and onDestroy removes it. It reads the companion
     * clients list, so it reaches every client that sent code 1 and has not been dropped.
     */
    class DownloadListener : AbstractDownloadListener() {
        // Broadcasts each download update to all registered clients
        override fun onUpdate(id: Int, update: DownloadUpdate, extras: Serializable?) {
            if (clients.isEmpty()) {
                return
            }
            // Broadcasts use what -1. The update goes under download_item, and extras are added
            // only when present.
            val message = Message.obtain(null, -1)
            message.data.putParcelable("download_item", update)
            if (extras != null) {
                message.data.putSerializable("download_extras", extras)
            }
            // Walks the list from the last index down to 0, so removeAt(i) on a dead client shifts
            // only entries that were already sent. Each client gets its own copy of the Message (a
            // Message cannot be queued twice). The size check skips the loop when the list is empty.
            if (clients.size - 1 >= 0) {
                var i = clients.size - 1
                do {
                    // next is computed before the send, so removeAt(i) cannot change which index
                    // comes next. With three clients, indices 2, 1 and 0 are sent in turn. If
                    // index 1 throws RemoteException it is removed, and index 0, which did not
                    // shift, is still visited.
                    val next = i - 1
                    try {
                        val client = clients[i]
                        client.send(Message.obtain(message))
                    } catch (e: RemoteException) {
                        clients.removeAt(i)
                    } catch (e: Throwable) {
                        Logger.error(e)
                    }
                    if (next < 0) {
                        break
                    }
                    i = next
                } while (true)
            }
        }
    }
}
