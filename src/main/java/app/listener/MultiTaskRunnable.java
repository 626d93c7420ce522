/*
 * Defers one of twelve bound actions to run later, typically posted to another thread or executor.
 * Each constructor stores two values in data1 and data2 and sets mode. run() switches on mode and
 * casts them back to the types that constructor stored. Case 0 expects a StateHolder and a SQL
 * string and reports them with no arguments. The other cases forward player messages, decoder and
 * state-listener events, swap a surface, report an ad load failure, and deliver download results
 * or pause notices.
 */
package app.listener;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.tonyodev.fetch2.Download;

import audio.AudioEventListener;
import callbacks.DownloadListener;
import callbacks.ResultCallback;
import decoder.DecoderStats;
import fetching.ListenerHub;
import glview.SurfaceHost;
import kotlin.jvm.internal.Intrinsics;
import notifications.NotificationHandle;
import playback.PlaybackFailure;
import playerutil.DeviceInfo;
import playerutil.PlayerLog;
import playerutil.StateObserver;
import tuple.Pair2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiTaskRunnable implements Runnable {

    /**
     * The captured values, read back in run() through casts chosen by mode.
     */
    public final Object data1, data2;
    // selects which bound action run() performs
    public final int mode;

    /**
     * Mode 5: installs a new surface texture on the host.
     */
    public MultiTaskRunnable(final SurfaceHost bitmapSource, final SurfaceTexture surfaceTexture) {
        this.mode = 5;
        this.data1 = bitmapSource;
        this.data2 = surfaceTexture;
    }

    public MultiTaskRunnable(com.google.android.exoplayer2.drm.e_2.a_2 videoBoot, com.google.android.exoplayer2.drm.e_2 drmClient) {
        this.mode = 3;
        this.data1 = videoBoot;
        this.data2 = drmClient;
    }
    /**
     * Mode 1: delivers message through playerHolder.
     */
    public MultiTaskRunnable(com.google.android.exoplayer2.k_2 playerHolder, com.google.android.exoplayer2.s_2 message) {
        this.mode = 1;
        this.data1 = playerHolder;
        this.data2 = message;
    }
    public MultiTaskRunnable(final StateObserver trackSelector, final StateObserver.Listener b) {
        this.mode = 4;
        this.data1 = trackSelector;
        this.data2 = b;
    }

    public MultiTaskRunnable(AudioEventListener.Dispatcher videoFrameProcessor, DecoderStats counters) {
        this.mode = 2;
        this.data1 = videoFrameProcessor;
        this.data2 = counters;
    }

    /**
     * Mode 6: reports an ad load failure to the adapter's load listener.
     */
    public MultiTaskRunnable(AdAdapter adapter, MoPubErrorCode mopubErrorCode) {
        this.mode = 6;
        this.data1 = adapter;
        this.data2 = mopubErrorCode;
    }

    public MultiTaskRunnable(ResultCallback resultCallback, com.tonyodev.fetch2core.a_2.b_2 result) {
        this.mode = 9;
        this.data1 = resultCallback;
        this.data2 = result;
    }

    /**
     * Modes 7, 8, 9 and 10 deliver a download result to a callback; they differ in what is passed
     * and how nulls are treated.
     */
    public MultiTaskRunnable(ResultCallback function, Pair2 enqueuedPair) {
        this.mode = 7;
        this.data1 = function;
        this.data2 = enqueuedPair;
    }

    public MultiTaskRunnable(ResultCallback function, List downloads) {
        this.mode = 8;
        this.data1 = function;
        this.data2 = downloads;
    }

    public MultiTaskRunnable(DownloadListener listener, Download download) {
        this.mode = 12;
        this.data1 = listener;
        this.data2 = download;
    }

    /**
     * Mode 11: refreshes the notification while holding the hub's lock.
     */
    public MultiTaskRunnable(ListenerHub fetchListener, NotificationHandle fetchNotificationManager) {
        this.mode = 11;
        this.data1 = fetchListener;
        this.data2 = fetchNotificationManager;
    }

    public MultiTaskRunnable(ResultCallback function, Download download) {
        this.mode = 10;
        this.data1 = function;
        this.data2 = download;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final StateHolder holder = (StateHolder) data1;
                final String order = (String) data2;
                holder.callback.onQuery(order, new ArrayList<>(0));
                return;
            case 1:
                final com.google.android.exoplayer2.k_2 playerHolder = (com.google.android.exoplayer2.k_2) data1;
                final com.google.android.exoplayer2.s_2 message = (com.google.android.exoplayer2.s_2) data2;
                Objects.requireNonNull(playerHolder);
                // run() cannot throw checked exceptions, so a PlaybackFailure is logged and
                // rethrown unchecked.
                try {
                    playerHolder.b(message);
                    return;
                } catch (PlaybackFailure e) {
                    PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 2:
                final AudioEventListener.Dispatcher videoFrameProcessor = (AudioEventListener.Dispatcher) data1;
                final DecoderStats encoderInputTexture = (DecoderStats) data2;
                Objects.requireNonNull(videoFrameProcessor);
                // waits for any writer currently holding the counters' lock
                synchronized (encoderInputTexture) {}
                AudioEventListener audioListener = videoFrameProcessor.listener;
                int sdkLevel = DeviceInfo.SDK_LEVEL;
                audioListener.onDisabled(encoderInputTexture);
                return;
            case 3:
                final com.google.android.exoplayer2.drm.e_2.a_2 videoBoot = (com.google.android.exoplayer2.drm.e_2.a_2) data1;
                final com.google.android.exoplayer2.drm.e_2 drmClient = (com.google.android.exoplayer2.drm.e_2) data2;
                drmClient.j0(videoBoot.a, videoBoot.b);
                return;
            case 4:
                final StateObserver trackSelector = (StateObserver) data1;
                final StateObserver.Listener listener = (StateObserver.Listener) data2;
                int n;
                // The state is read under the lock, but the listener runs after the lock is
                // released, so the value it receives may already be stale.
                synchronized (trackSelector.lock) {
                    n = trackSelector.state;
                }
                listener.onStateChanged(n);
                return;
            case 5:
                final SurfaceHost bitmapSource = (SurfaceHost) data1;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) data2;
                // The old texture and surface are captured before the swap, the new ones are
                // installed and announced to every listener, and only then are the old ones
                // released. On the first call the old values are null and nothing is released.
                final SurfaceTexture oldSurfaceTexture = bitmapSource.surfaceTexture;
                final Surface oldSurface = bitmapSource.surface;
                final Surface surface = new Surface(surfaceTexture);
                bitmapSource.surfaceTexture = surfaceTexture;
                bitmapSource.surface = surface;
                for (final SurfaceHost.SurfaceListener listener2 : bitmapSource.listeners) {
                    listener2.onSurfaceChanged(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 6:
                final AdAdapter adapter = (AdAdapter) data1;
                final MoPubErrorCode mopubErrorCodex = (MoPubErrorCode) data2;
                final AdLifecycleListener.LoadListener loadListener = adapter.o;
                // Without a load listener on the adapter, the error is dropped.
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(mopubErrorCodex);
                }
                return;
            case 7:
                final ResultCallback function1 = (ResultCallback) data1;
                final Pair2 enqueuedPair = (Pair2) data2;
                Intrinsics.checkNotNullParameter(enqueuedPair, "$enqueuedPair");
                if (function1 != null) {
                    // Only the first element of the pair is passed on.
                    function1.onResult(enqueuedPair.getFirst());
                }
                return;
            case 8:
                final ResultCallback function2 = (ResultCallback) data1;
                final List<Download> downloads2 = (List<Download>) data2;
                Intrinsics.checkNotNullParameter(downloads2, "$downloads");
                // A null callback is skipped, and the list is passed as given.
                if (function2 != null) {
                    function2.onResult(downloads2);
                }
                return;
            case 9:
                final ResultCallback function3 = (ResultCallback) data1;
                final com.tonyodev.fetch2core.a_2.b_2 result = (com.tonyodev.fetch2core.a_2.b_2) data2;
                // Unlike modes 7 and 8, this throws when the callback is null.
                Intrinsics.checkNotNullParameter(function3, "$func");
                Intrinsics.checkNotNullParameter(result, "$response");
                function3.onResult(result);
                return;
            case 10:
                final ResultCallback func = (ResultCallback) data1;
                final Download download = (Download) data2;
                Intrinsics.checkNotNullParameter(download, "$download");
                // The callback is not null-checked here, so a null one throws a
                // NullPointerException.
                func.onResult(download);
                return;
            case 11:
                final ListenerHub fetchListener = (ListenerHub) data1;
                final NotificationHandle fetchNotificationManager = (NotificationHandle) data2;
                Intrinsics.checkNotNullParameter(fetchListener, "this$0");
                Intrinsics.checkNotNullParameter(fetchNotificationManager, "$fetchNotificationManager");
                // The refresh runs inside the hub's lock so it cannot interleave with other code
                // holding that lock; returning from the block releases it.
                synchronized (fetchListener.lock) {
                    fetchNotificationManager.refresh();
                    return;
                }
            case 12:
                final DownloadListener listener3 = (DownloadListener) data1;
                final Download download2 = (Download) data2;
                Intrinsics.checkNotNullParameter(download2, "$download");
                // Reports the download with the DOWNLOAD_PAUSED value, then falls into the empty
                // default and ends.
                listener3.onChanged(download2, com.tonyodev.fetch2core.c_2.DOWNLOAD_PAUSED);
            default:
        }
    }
}
