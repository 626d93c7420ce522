/*
 * Pairs one target object with an integer kind code, so that one Runnable class can carry many
 * different deferred actions to whatever executor or handler receives it. Each constructor fixes
 * the kind from the type of its argument. run() switches on that kind, casts target back to the
 * matching type and performs one action on it. The actions include finishing media track
 * preparation, reporting timeouts, handling an in-app preview response, notifying ad listeners,
 * and cleaning up views and registries. Because kind is public and not final, code that changes it
 * after construction must also leave a target of the matching type, or the cast in run() throws
 * ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.icy.IcyHeaders;
import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.source.r_2;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.ha_2;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.pf_2;
import com.google.android.gms.internal.ads.qi_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.z9_2;
import com.google.android.gms.internal.ads.zzaiq;

import app.ads.AdBridge;
import app.ads.AdDelegate;
import app.ads.AdExecutor;
import app.ads.AdFlags;
import app.ads.AdPoller;
import app.ads.AdRecorder;
import app.ads.AdRefresher;
import app.ads.AdResponse;
import app.ads.AdRuntime;
import app.ads.AdSessionHolder;
import app.ads.AdShower;
import app.ads.AdSlot;
import app.ads.AdTracker;
import app.ads.AdTrackerRegistry;
import app.ads.AdWrapper;
import app.ads.ErrorCodeException;
import app.ads.Flag;
import app.ads.ImpressionTimeoutListener;
import app.ads.PreviewRequest;
import app.ads.TaskExecutor;

import app.availability.ApiAvailability;
import app.billing.ClientConnection;
import app.billing.Outcomes;
import app.cast.expanded.ProgressTimerTask;
import app.completion.CompletionSource;
import app.extractor.SeekIndex;
import app.listener.ActionCallback;
import app.logging.AdLog;
import app.media.Condition;
import app.media.MimeTypeUtil;
import app.runtime.Services;
import app.state.StateHolder;
import app.tasks.MultiTask;
import app.wrapper.ValueWrapper;
import app.wrapper.Wrapped;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructors assign kinds 0 through 6 and 8 through 29, one kind per argument type. Any
 * value without its own case in run(), including 29, reaches the default branch, which expects an
 * AdExecutor.
 */
public final class DispatchTask implements Runnable {

    // Selects which action run() performs on the target.
    public int kind;
    /**
     * The object run() acts on. Its runtime type must agree with kind, and for kind 19 it is a
     * WeakReference wrapping the view rather than the view itself.
     */
    public final Object target;

    public DispatchTask(androidx.media2.exoplayer.external.source.hls.h_2 sampleStreamWrapper) {
        this.kind = 1;
        this.target = sampleStreamWrapper;
    }

    public DispatchTask(androidx.media2.exoplayer.external.source.o_2 mediaPeriod) {
        this.kind = 0;
        this.target = mediaPeriod;
    }

    /**
     * Kind 14. run() passes this object unchanged to Q5 on the remote SDK's a, and only when
     * remote init is enabled.
     */
    public DispatchTask(Wrapped wrapped) {
        this.kind = 14;
        this.target = wrapped;
    }

    public DispatchTask(com.google.android.gms.common.api.internal.n_2 apiCall) {
        this.kind = 6;
        this.target = apiCall;
    }

    public DispatchTask(b7_2 presenter) {
        this.kind = 9;
        this.target = presenter;
    }

    public DispatchTask(f8_2 overlayHolder) {
        this.kind = 13;
        this.target = overlayHolder;
    }

    public DispatchTask(g8_2 destroyable) {
        this.kind = 21;
        this.target = destroyable;
    }

    public DispatchTask(com.google.android.gms.internal.ads.g_2 message) {
        this.kind = 23;
        this.target = message;
    }

    public DispatchTask(qi_2 errorListener) {
        this.kind = 17;
        this.target = errorListener;
    }

    public DispatchTask(v7_2 webViewBridge) {
        this.kind = 11;
        this.target = webViewBridge;
    }

    /**
     * Only a weak reference to the view is kept, so a queued task does not keep the view
     * reachable. run() must therefore cope with it having been collected.
     */
    public DispatchTask(z9_2 adView, dv container) {
        this.kind = 19;
        this.target = new WeakReference(adView);
    }

    public DispatchTask(AdRecorder adRecorder) {
        this.kind = 27;
        this.target = adRecorder;
    }

    public DispatchTask(AdExecutor adExecutor) {
        this.kind = 29;
        this.target = adExecutor;
    }

    public DispatchTask(AdWrapper adWrapper) {
        this.kind = 15;
        this.target = adWrapper;
    }

    public DispatchTask(AdTracker adTracker) {
        this.kind = 12;
        this.target = adTracker;
    }

    public DispatchTask(ImpressionTimeoutListener impressionTimeoutListener) {
        this.kind = 18;
        this.target = impressionTimeoutListener;
    }

    public DispatchTask(PreviewRequest previewRequest) {
        this.kind = 10;
        this.target = previewRequest;
    }

    public DispatchTask(AdRefresher adRefresher) {
        this.kind = 20;
        this.target = adRefresher;
    }

    /**
     * Kind 16. run() reads the listeners, loadedAd and context from this loader when it executes,
     * not when it is queued.
     */
    public DispatchTask(AdLoader adLoader) {
        this.kind = 16;
        this.target = adLoader;
    }

    public DispatchTask(AdSlot adSlot) {
        this.kind = 25;
        this.target = adSlot;
    }

    public DispatchTask(AdBridge adBridge) {
        this.kind = 28;
        this.target = adBridge;
    }

    public DispatchTask(AdShower adShower) {
        this.kind = 26;
        this.target = adShower;
    }

    public DispatchTask(TaskExecutor taskExecutor) {
        this.kind = 24;
        this.target = taskExecutor;
    }

    public DispatchTask(AdPoller adPoller) {
        this.kind = 22;
        this.target = adPoller;
    }

    /**
     * Kind 8. run() drops the first character with substring(1), so an empty string makes it throw
     * StringIndexOutOfBoundsException.
     */
    public DispatchTask(String value) {
        this.kind = 8;
        this.target = value;
    }

    public DispatchTask(ProgressTimerTask progressTimerTask) {
        this.kind = 4;
        this.target = progressTimerTask;
    }

    public DispatchTask(CompletionSource completionSource) {
        this.kind = 5;
        this.target = completionSource;
    }

    public DispatchTask(ActionCallback callback) {
        this.kind = 3;
        this.target = callback;
    }

    public DispatchTask(ClientConnection connection) {
        this.kind = 2;
        this.target = connection;
    }

    @Override
    public void run() {
        // Every case returns instead of falling through, so exactly one action runs per call.
        switch (this.kind) {
            // Finishes preparing mediaPeriod once every sample queue reports a format. It builds
            // one TrackGroup per queue, marks which tracks are audio or video, and stores the
            // duration and seek index. It then calls q on m and h on the callback w.
            case 0: {
                SeekIndex seekIndex;
                androidx.media2.exoplayer.external.source.o_2 mediaPeriod = (androidx.media2.exoplayer.external.source.o_2) this.target;
                // Returns with nothing changed while S or D is set, C is clear, or x is null. D is
                // set at the end of this case, so any later run after a successful pass stops
                // here.
                if (mediaPeriod.S || mediaPeriod.D || !mediaPeriod.C || (seekIndex = mediaPeriod.x) == null) {
                    return;
                }
                r_2[] sampleQueues = mediaPeriod.z;
                int length = sampleQueues.length;
                int i = 0;
                // A null k() means that queue has no format yet, so preparation stops before any
                // shared state is touched. With zero queues the loop passes and an empty
                // TrackGroupArray is built.
                while (i < length) {
                    if (sampleQueues[i].k() == null) {
                        return;
                    }
                    i++;
                }
                Condition condition = mediaPeriod.s;
                // The open flag is cleared while holding the condition's own monitor.
                synchronized (condition) {
                    condition.open = false;
                }
                int trackCount = mediaPeriod.z.length;
                TrackGroup[] trackGroups = new TrackGroup[trackCount];
                boolean[] trackIsAudioVideo = new boolean[trackCount];
                // L takes the seek index duration before the loop and is later passed to q.
                mediaPeriod.L = seekIndex.durationUs();
                for (int track = 0; track < trackCount; track++) {
                    Format format = mediaPeriod.z[track].k();
                    String mimeType = format.p;
                    boolean isAudio = MimeTypeUtil.isAudio(mimeType);
                    boolean isAudioVideo;
                    // A track counts as audio/video when its MIME type is either audio or video,
                    // and F is ORed across all tracks. For example, an audio track plus a text
                    // track gives [true, false] and sets F to true.
                    if (isAudio || MimeTypeUtil.isVideo(mimeType)) {
                        isAudioVideo = true;
                    } else {
                        isAudioVideo = false;
                    }
                    trackIsAudioVideo[track] = isAudioVideo;
                    mediaPeriod.F |= isAudioVideo;
                    IcyHeaders icyHeaders = mediaPeriod.y;
                    // With ICY headers present, audio tracks always get them merged into their
                    // metadata. Any other track gets them only when the entry for that track in B
                    // has b set.
                    if (icyHeaders != null) {
                        if (!isAudio) {
                            if (mediaPeriod.B[track].b) {
                                Metadata metadata = format.n;
                                if (metadata == null) {
                                    metadata = new Metadata(icyHeaders);
                                } else {
                                    // Existing metadata is extended with a(icyHeaders) rather than
                                    // replaced. format.a then rebuilds the format with the merged
                                    // metadata while keeping format.s.
                                    metadata = metadata.a(icyHeaders);
                                }
                                format = format.a(format.s, metadata);
                            }
                        } else {
                            Metadata metadata2 = format.n;
                            if (metadata2 == null) {
                                metadata2 = new Metadata(icyHeaders);
                            } else {
                                metadata2 = metadata2.a(icyHeaders);
                            }
                            format = format.a(format.s, metadata2);
                        }
                        // An audio track whose format.l is -1 takes icyHeaders.h when that is not
                        // -1, passed as the fifth constructor argument. Every other field is
                        // copied as it stands, so an l that is already set is never overwritten.
                        if (isAudio && format.l == -1 && icyHeaders.h != -1) {
                            format = new Format(format.h, format.i, format.j, format.k, icyHeaders.h, format.m, format.n, format.o, format.p, format.q, format.r, format.s, format.t, format.u, format.v, format.w, format.x, format.y, format.A, format.z, format.B, format.C, format.D, format.E, format.F, format.G, format.H, format.I, format.J);
                        }
                    }
                    trackGroups[track] = new TrackGroup(format);
                }
                boolean unboundedLength;
                // G becomes 7 only when M is -1 and the seek index reports duration
                // -9223372036854775807L. Any known M or any other duration gives 1.
                if (mediaPeriod.M == -1 && seekIndex.durationUs() == -9223372036854775807L) {
                    unboundedLength = true;
                } else {
                    unboundedLength = false;
                }
                mediaPeriod.G = unboundedLength ? 7 : 1;
                // E bundles the seek index, the track group array and the per-track audio/video
                // flags. D is set right after E is assigned.
                mediaPeriod.E = new androidx.media2.exoplayer.external.source.o_2.d_2(seekIndex, new TrackGroupArray(trackGroups), trackIsAudioVideo);
                mediaPeriod.D = true;
                ((androidx.media2.exoplayer.external.source.p_2) mediaPeriod.m).q(mediaPeriod.L, seekIndex.isSeekable());
                androidx.media2.exoplayer.external.source.l_2.a_2 callback = mediaPeriod.w;
                // If no callback w was set, this throws NullPointerException after D, E, G and L
                // have already been updated and q has been called.
                Objects.requireNonNull(callback);
                callback.h(mediaPeriod);
                return;
            }
            case 1: {
                androidx.media2.exoplayer.external.source.hls.h_2 sampleStreamWrapper = (androidx.media2.exoplayer.external.source.hls.h_2) this.target;
                // H is set before B() runs, so B() runs with H already true.
                sampleStreamWrapper.H = true;
                sampleStreamWrapper.B();
                return;
            }
            case 2: {
                ClientConnection connection = (ClientConnection) this.target;
                com.android.billingclient.api.b_2 client = connection.client;
                // The client's a is reset to 0 and f is cleared before c receives a MultiTask
                // carrying SERVICE_TIMEOUT for this connection.
                client.a = 0;
                client.f = null;
                client.c(new MultiTask(connection, Outcomes.SERVICE_TIMEOUT));
                return;
            }
            case 3: {
                ((ActionCallback) this.target).onResult(Outcomes.SERVICE_TIMEOUT);
                return;
            }
            case 4: {
                ProgressTimerTask progressTimerTask = (ProgressTimerTask) this.target;
                // Uses the mediaClient held by the timer task, so the button update reflects that
                // client's state when the task runs.
                progressTimerTask.activity.updateSkipAdButton(progressTimerTask.mediaClient);
                return;
            }
            case 5: {
                CompletionSource completionSource = (CompletionSource) this.target;
                // The warning is logged only when trySetException returns true. When it returns
                // false, nothing is logged.
                if (completionSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 6: {
                com.google.android.gms.common.api.internal.n_2 apiCall = (com.google.android.gms.common.api.internal.n_2) this.target;
                ApiAvailability availability = apiCall.d;
                Context context = apiCall.c;
                Objects.requireNonNull(availability);
                // Only the context read from the call is passed to the static cancel helper on
                // b_2.
                com.google.android.gms.common.b_2.cancelAvailabilityErrorNotifications(context);
                return;
            }
            case 7: {
                StateHolder stateHolder = (StateHolder) this.target;
                Objects.requireNonNull(stateHolder);
                stateHolder.current = null;
                throw null;
            }
            case 8: {
                // The settings come from the shared Services instance when the task runs. The
                // string after its first character is applied through applyValue.
                Services.INSTANCE.settingsProvider.getSettings().applyValue(((String) this.target).substring(1));
                return;
            }
            case 9: {
                ((b7_2) this.target).y();
                return;
            }
            case 10: {
                PreviewRequest previewRequest = (PreviewRequest) this.target;
                boolean linked;
                Objects.requireNonNull(previewRequest);
                e7_2 previewManager = Services.INSTANCE.previewManager;
                Context context2 = previewRequest.context;
                String requestId = previewRequest.requestId;
                String adUnitId = previewRequest.adUnitId;
                Objects.requireNonNull(previewManager);
                Flag<String> previewUrlFlag = AdFlags.PREVIEW_URL;
                // d builds the request from the PREVIEW_URL flag value, the request id and the ad
                // unit id, and e returns the response for it. TextUtils.isEmpty treats both null
                // and "" as not linked.
                String response = e7_2.e(context2, previewManager.d(context2, AdRuntime.instance.registry.get(previewUrlFlag), requestId, adUnitId).toString(), adUnitId);
                if (!TextUtils.isEmpty(response)) {
                    String trim = response.trim();
                    String gct = null;
                    // A JSON parse failure sets linked to false. On success, optString yields ""
                    // for a missing gct or status, so status then matches none of the codes below.
                    try {
                        JSONObject jSONObject = new JSONObject(trim);
                        gct = jSONObject.optString("gct");
                        previewManager.e = jSONObject.optString("status");
                        linked = true;
                    } catch (JSONException e) {
                        AdLog.logError("Fail to get in app preview response json.", e);
                        linked = false;
                    }
                    if (linked) {
                        // gct is stored into c only while holding previewManager.a, and only after
                        // a successful parse.
                        synchronized (previewManager.a) {
                            previewManager.c = gct;
                        }
                    }
                } else {
                    AdLog.logInfo("Not linked for in app preview.");
                    linked = false;
                }
                // Any failure shows the system-error message. Otherwise status "2" shows the
                // no-creative message, "1" calls f with the request and ad unit ids, and "0" shows
                // the success message. Any other status shows nothing.
                if (!linked) {
                    previewManager.a(context2, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                } else if ("2".equals(previewManager.e)) {
                    AdLog.logInfo("Creative is not pushed for this device.");
                    previewManager.a(context2, "There was no creative pushed from DFP to the device.", false, false);
                } else if ("1".equals(previewManager.e)) {
                    AdLog.logInfo("The app is not linked for creative preview.");
                    previewManager.f(context2, requestId, adUnitId);
                } else if ("0".equals(previewManager.e)) {
                    AdLog.logInfo("Device is linked for in app preview.");
                    previewManager.a(context2, "The device is successfully linked for creative preview.", false, true);
                }
                return;
            }
            case 11: {
                v7_2 webViewBridge = (v7_2) this.target;
                String[] args = new String[0];
                // Sends surfaceDestroyed through c with an empty argument array, not null.
                webViewBridge.c("surfaceDestroyed", args);
                return;
            }
            case 12: {
                AdTrackerRegistry trackerRegistry = Services.INSTANCE.trackerRegistry;
                AdTracker adTracker = (AdTracker) this.target;
                // Removes this tracker from the shared registry's trackers. A tracker that is not
                // present leaves the collection unchanged.
                trackerRegistry.trackers.remove(adTracker);
                return;
            }
            case 13: {
                f8_2 overlayHolder = (f8_2) this.target;
                // u() always runs first. The overlay is looked up afterwards and, when it is null,
                // nothing more happens.
                overlayHolder.a.u();
                com.google.android.gms.ads.internal.overlay.a_2 overlay = overlayHolder.a.z0();
                if (overlay != null) {
                    // View m is detached from s before Q8(true) is called on the same overlay.
                    overlay.s.removeView(overlay.m);
                    overlay.Q8(true);
                    return;
                }
                return;
            }
            case 14: {
                Wrapped wrapped = (Wrapped) this.target;
                o4_2 remoteSdk = Services.INSTANCE.remoteSdk;
                Objects.requireNonNull(remoteSdk);
                // The enabled flag and the static c are read while holding o4_2.b. If either is
                // false, the remote call is skipped without logging.
                synchronized (o4_2.b) {
                    if (!AdRuntime.instance.registry.get(AdFlags.REMOTE_INIT_ENABLED).booleanValue() || !o4_2.c) {
                        return;
                    }
                }
                Exception error;
                // A RemoteException or NullPointerException from Q5 is logged once as warning #007
                // instead of propagating out of run().
                try {
                    remoteSdk.a.Q5(wrapped);
                    return;
                } catch (RemoteException e) {
                    error = e;
                } catch (NullPointerException e) {
                    error = e;
                }
                AdLog.logWarning("#007 Could not call remote method.", error);
                return;
            }
            case 15: {
                k9_2 session = ((AdSessionHolder) ((AdWrapper) this.target).owner).session;
                // r() and the setting of p happen under the session's monitor, so other code
                // synchronized on the session never sees one without the other.
                synchronized (session) {
                    session.r();
                    session.p = true;
                }
                return;
            }
            case 16: {
                AdLoader adLoader = (AdLoader) this.target;
                e1_2 loadListener = adLoader.listeners.loadListener;
                // Without a registered load listener the task does nothing. A RemoteException from
                // p8 is logged at debug level and swallowed.
                if (loadListener != null) {
                    try {
                        jy loadedAd = adLoader.loadedAd.get();
                        Context context3 = adLoader.context;
                        // The loader's context is wrapped in a ValueWrapper before it crosses into
                        // p8.
                        loadListener.p8(loadedAd, new ValueWrapper<>(context3));
                    } catch (RemoteException e) {
                        AdLog.logDebug("RemoteException when notifyAdLoad is called", e);
                    }
                }
                return;
            }
            case 17: {
                ((qi_2) this.target).v(new ErrorCodeException(pf_2.NO_FILL));
                return;
            }
            case 18: {
                ImpressionTimeoutListener impressionTimeoutListener = (ImpressionTimeoutListener) this.target;
                // loadResult is completed with TRUE only if it is still pending, checked under the
                // listener's monitor. A result that is already set stays as it was.
                synchronized (impressionTimeoutListener) {
                    if (!impressionTimeoutListener.loadResult.isDone()) {
                        impressionTimeoutListener.loadResult.i(Boolean.TRUE);
                    }
                }
                return;
            }
            case 19: {
                // A view that has already been collected yields null, and nothing is dispatched.
                // Otherwise i0 receives AdResponse::dispatchEvent as its action.
                fa_2 adView = (z9_2) ((WeakReference) this.target).get();
                if (adView != null) {
                    adView.i0((fa_2.Action<AdResponse>) AdResponse::dispatchEvent);
                }
                return;
            }
            case 20: {
                ((AdRefresher) this.target).refresh();
                return;
            }
            case 21: {
                ((g8_2) this.target).destroy();
                return;
            }
            case 22: {
                ((AdPoller) this.target).poll();
                return;
            }
            case 23: {
                com.google.android.gms.internal.ads.g_2 message = (com.google.android.gms.internal.ads.g_2) this.target;
                ((AdDelegate) message.j).handler.handle((Map) message.i);
                return;
            }
            case 24: {
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                // Under the executor's monitor, a run that has not completed records a MobileAds
                // timeout entry and then fails callback with a plain Exception. Once completed is
                // true, nothing happens. The elapsed time is cast to int; for example, startTime
                // 1000 and now 3500 give 2500.
                synchronized (taskExecutor) {
                    if (!taskExecutor.completed) {
                        taskExecutor.errors.put("com.google.android.gms.ads.MobileAds", new zzaiq("com.google.android.gms.ads.MobileAds", false, (int) (Services.INSTANCE.clock.now() - taskExecutor.startTime), "Timeout."));
                        taskExecutor.callback.setException(new Exception());
                    }
                }
                return;
            }
            case 25: {
                ((AdSlot) this.target).activate();
                return;
            }
            case 26: {
                ((AdShower) this.target).show();
                return;
            }
            case 27: {
                // The store snapshot is taken when the task runs and is handed to bp.d with the
                // tag persistFlags.
                bp.d(((AdRecorder) this.target).store.snapshot(), "persistFlags");
                return;
            }
            case 28: {
                AdBridge adBridge = (AdBridge) this.target;
                return;
            }
            default: {
                // Reached for kind 29 and for any kind without its own case. A new ExecutorTask
                // for the same AdExecutor goes to that executor's executor, so the work runs
                // wherever that executor schedules it rather than inline here.
                AdExecutor adExecutor = (AdExecutor) this.target;
                adExecutor.executor.execute(new ExecutorTask(adExecutor));
                return;
            }
        }
    }
}
