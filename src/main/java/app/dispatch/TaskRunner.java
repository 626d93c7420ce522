/*
 * A single Runnable whose work is chosen by the constructor that built it. Each constructor stores
 * its argument as target together with its own taskType. run() switches on that tag, casts target
 * back to the matching type and performs one action on it. The actions include media source
 * callbacks, draining an IPC request queue, linking a device for debug signals, notifying
 * native-ad listeners, posting ad callbacks and error reports, and lazily initializing a feature
 * flag. No branch falls into the next: every case ends in break, except case 5, which leaves only
 * by return or by an exception.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media2.exoplayer.external.source.t_2;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cloudmessaging.c_2;
import com.google.android.gms.cloudmessaging.d_2;
import com.google.android.gms.cloudmessaging.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.ef_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.pf_2;
import com.google.android.gms.internal.ads.pg_2;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.se_2;
import com.google.android.gms.internal.ads.te_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.y0_2;

import app.ads.AdDeferredTask;
import app.ads.AdFlags;
import app.ads.AdFollowUpTask;
import app.ads.AdListenerHolder;
import app.ads.AdLoadState;
import app.ads.AdPendingTask;
import app.ads.AdRuntime;
import app.ads.AdShieldClient;
import app.ads.AdSurface;
import app.ads.AdTaskHandler;
import app.ads.BackgroundAdTask;
import app.ads.DebugSignalsLinkTask;
import app.ads.DelegatingListener;
import app.ads.NativeAdListeners;
import app.ads.NativeAdLoader;
import app.ads.ScheduledAdTask;
import app.connection.ConnectionCallback;
import app.connection.ConnectionHandler;
import app.connection.ConnectionOwner;
import app.control.StateController;
import app.errors.AdErrors;
import app.loader.AdCallbackTask;
import app.logging.AdLog;
import app.messaging.IpcRequest;
import app.services.AdServices;
import app.sync.TimedOperation;
import app.tasks.MultiTask;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * Fixed by the constructor used. The thirty constructors each pick a distinct value from 0 to
     * 28, or 29, and 29 is handled by the default branch of run().
     */
    public final int taskType;

    /**
     * Held as Object so that one class can carry every kind of target. run() casts it by taskType,
     * so the tag and the argument type set together in each constructor must stay paired, or the
     * cast fails with ClassCastException.
     */
    public final Object target;

    public TaskRunner(androidx.media2.exoplayer.external.source.hls.h_2.a_2 target) {
        this.taskType = 1;
        this.target = target;
    }

    public TaskRunner(androidx.media2.exoplayer.external.source.o_2 target) {
        this.taskType = 0;
        this.target = target;
    }

    public TaskRunner(CastSeekBar target) {
        this.taskType = 3;
        this.target = target;
    }

    public TaskRunner(c_2 target) {
        this.taskType = 5;
        this.target = target;
    }

    public TaskRunner(ef_2 target) {
        this.taskType = 28;
        this.target = target;
    }

    public TaskRunner(fg_2 target) {
        this.taskType = 24;
        this.target = target;
    }

    public TaskRunner(g8_2 target) {
        this.taskType = 17;
        this.target = target;
    }

    public TaskRunner(i8_2 target) {
        this.taskType = 12;
        this.target = target;
    }

    public TaskRunner(nb_2 target) {
        this.taskType = 19;
        this.target = target;
    }

    public TaskRunner(pg_2 target) {
        this.taskType = 29;
        this.target = target;
    }

    public TaskRunner(q8_2 target) {
        this.taskType = 13;
        this.target = target;
    }

    public TaskRunner(se_2 target) {
        this.taskType = 25;
        this.target = target;
    }

    public TaskRunner(te_2 target) {
        this.taskType = 26;
        this.target = target;
    }

    public TaskRunner(u7_2 target) {
        this.taskType = 11;
        this.target = target;
    }

    public TaskRunner(ue_2 target) {
        this.taskType = 27;
        this.target = target;
    }

    public TaskRunner(AdDeferredTask target) {
        this.taskType = 22;
        this.target = target;
    }

    public TaskRunner(NativeAdLoader target) {
        this.taskType = 18;
        this.target = target;
    }

    public TaskRunner(DelegatingListener target) {
        this.taskType = 14;
        this.target = target;
    }

    public TaskRunner(ScheduledAdTask target) {
        this.taskType = 10;
        this.target = target;
    }

    public TaskRunner(DebugSignalsLinkTask target) {
        this.taskType = 9;
        this.target = target;
    }

    public TaskRunner(AdLoadState target) {
        this.taskType = 16;
        this.target = target;
    }

    public TaskRunner(BackgroundAdTask target) {
        this.taskType = 8;
        this.target = target;
    }

    public TaskRunner(AdFollowUpTask target) {
        this.taskType = 21;
        this.target = target;
    }

    public TaskRunner(AdTaskHandler target) {
        this.taskType = 23;
        this.target = target;
    }

    public TaskRunner(AdPendingTask target) {
        this.taskType = 20;
        this.target = target;
    }

    public TaskRunner(AdSurface target) {
        this.taskType = 7;
        this.target = target;
    }

    /**
     * Case 15 takes the Runnable out of this reference and clears it in one atomic step. A
     * Runnable placed there runs at most once, even when several runners share the reference.
     */
    public TaskRunner(AtomicReference target) {
        this.taskType = 15;
        this.target = target;
    }

    public TaskRunner(StateController target) {
        this.taskType = 2;
        this.target = target;
    }

    public TaskRunner(TimedOperation target) {
        this.taskType = 4;
        this.target = target;
    }

    public TaskRunner(ConnectionOwner target) {
        this.taskType = 6;
        this.target = target;
    }

    @Override
    public void run() {
        Object obj = this.target;
        switch (this.taskType) {
            case 0: {
                androidx.media2.exoplayer.external.source.o_2 period = (androidx.media2.exoplayer.external.source.o_2) obj;
                // The callback is skipped when the target's S flag is set. requireNonNull turns a
                // missing callback into an immediate NullPointerException instead of a failure
                // inside the call.
                if (!period.S) {
                    t_2.a_2 callback = period.w;
                    Objects.requireNonNull(callback);
                    callback.g(period);
                }
                break;
            }
            case 1:
                ((androidx.media2.exoplayer.external.source.hls.f_2) obj).m();
                break;
            case 2: {
                StateController controller = (StateController) obj;
                controller.refresh(false);
                break;
            }
            case 3:
                ((CastSeekBar) obj).sendAccessibilityEvent(4);
                break;
            case 4: {
                TimedOperation operation = (TimedOperation) obj;
                Objects.requireNonNull(operation);
                // pendingId is read and complete(15) is called under the static
                // TimedOperation.lock, so no other thread holding that lock can change the
                // operation between the check and the completion. A pendingId of -1 skips
                // completion.
                synchronized (TimedOperation.lock) {
                    if (operation.pendingId != -1L) {
                        operation.complete(15);
                    }
                }
                break;
            }
            case 5: {
                c_2 client = (c_2) obj;
                // Drains the queued requests one by one until the queue is empty or the client is no longer connected.
                while (true) {
                    IpcRequest request;
                    synchronized (client) {
                        // Requests are sent only while h is 2. Any other value ends run()
                        // immediately and leaves the queue untouched.
                        if (client.h != 2) {
                            return;
                        }
                        // An empty queue calls client.c() and ends the run, so the loop stops once
                        // every queued request has been sent.
                        if (client.k.isEmpty()) {
                            client.c();
                            return;
                        }
                        // The request is taken from the queue, stored in l under its requestId,
                        // and has a MultiTask scheduled 30 seconds later, all while the client
                        // lock is held. The slow logging and sending then happen outside the lock.
                        request = client.k.poll();
                        client.l.put(request.requestId, request);
                        client.m.b.schedule(new MultiTask(client, request), 30L, TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String description = String.valueOf(request);
                        // The added 8 is the length of "Sending ". A 20-character description
                        // gives a builder capacity of 28.
                        int capacity = description.length() + 8;
                        Log.d("MessengerIpcClient", new StringBuilder(capacity).append("Sending ").append(description).toString());
                    }
                    Context context = client.m.a;
                    Messenger messenger = client.i;
                    // arg1 carries the request id and replyTo the client's messenger. The bundle
                    // adds the one-way flag, this app's package name and the request's own data.
                    Message message = Message.obtain();
                    message.what = request.what;
                    message.arg1 = request.requestId;
                    message.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);
                    try {
                        d_2 messengers = client.j;
                        // The primary messenger is preferred, and a successful send moves straight
                        // to the next queued request.
                        Messenger primary = messengers.a;
                        if (primary != null) {
                            primary.send(message);
                            continue;
                        }
                        zza fallback = messengers.b;
                        // If both messengers are missing, IllegalStateException is thrown. Only
                        // RemoteException is caught below, so this exception leaves run()
                        // altogether.
                        if (fallback == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }
                        Messenger fallbackMessenger = fallback.h;
                        Objects.requireNonNull(fallbackMessenger);
                        fallbackMessenger.send(message);
                    } catch (RemoteException e) {
                        // A failed send passes 2 and the exception message to client.a. The loop
                        // then checks h again and stops if it is no longer 2.
                        client.a(2, e.getMessage());
                    }
                }
            }
            case 6: {
                ConnectionCallback callback = ((ConnectionOwner) obj).callback;
                // A fixed result code of 4 goes to the owner's callback, which must be a
                // ConnectionHandler or the cast throws.
                ConnectionResult connectionResult = new ConnectionResult(4);
                ((ConnectionHandler) callback).deliverResult(connectionResult);
                break;
            }
            case 7:
                ((AdSurface) obj).destroy();
                break;
            case 8:
                Objects.requireNonNull((BackgroundAdTask) obj);
                Thread.currentThread();
                ((BackgroundAdTask) obj).execute();
                break;
            case 9: {
                Objects.requireNonNull((DebugSignalsLinkTask) obj);
                e7_2 debugSignals = AdServices.instance.debugSignals;
                Context applicationContext = ((DebugSignalsLinkTask) obj).context;
                String primaryId = ((DebugSignalsLinkTask) obj).primaryId;
                String secondaryId = ((DebugSignalsLinkTask) obj).secondaryId;
                String linkToken = ((DebugSignalsLinkTask) obj).linkToken;
                // The link state is captured before the request, so the link token is sent only
                // when the device moves from unlinked to linked.
                boolean wasLinked = debugSignals.g();
                boolean linked = false;
                // The request is built from the configured debugLinkUrl flag and both ids. An
                // empty or null response leaves linked false.
                String response = e7_2.e(applicationContext,
                        debugSignals.d(applicationContext, AdRuntime.instance.registry.get(AdFlags.debugLinkUrl), primaryId, secondaryId).toString(),
                        secondaryId);
                if (TextUtils.isEmpty(response)) {
                    AdLog.info("Not linked for debug signals.");
                } else {
                    try {
                        // The device counts as linked only when debug_mode is the string "1", and
                        // that value is stored under the debugSignals.a lock. A JSON parse failure
                        // is logged, leaving linked false and the stored flag unchanged.
                        linked = "1".equals(new JSONObject(response.trim()).optString("debug_mode"));
                        synchronized (debugSignals.a) {
                            debugSignals.d = linked;
                        }
                    } catch (JSONException e) {
                        AdLog.infoThrowable("Fail to get debug mode response json.", e);
                    }
                }
                if (linked) {
                    if (!wasLinked && !TextUtils.isEmpty(linkToken)) {
                        debugSignals.c(applicationContext, secondaryId, linkToken, primaryId);
                    }
                    AdLog.info("Device is linked for debug signals.");
                    debugSignals.a(applicationContext, "The device is successfully linked for troubleshooting.", false, true);
                } else {
                    // When not linked, debugSignals.f is called with both ids in place of the
                    // success notice.
                    debugSignals.f(applicationContext, primaryId, secondaryId);
                }
                break;
            }
            case 10:
                ((ScheduledAdTask) obj).fire();
                break;
            case 11: {
                v7_2 spinner = (v7_2) ((u7_2) obj);
                // w is removed from i only when n is set and w still has a parent, so a second run
                // does not try to remove a detached view.
                if (spinner.n && spinner.w.getParent() != null) {
                    spinner.i.removeView(spinner.w);
                }
                if (spinner.v != null) {
                    // Timing brackets only the getBitmap call. x becomes true when that call
                    // returns a bitmap.
                    long startTime = AdServices.instance.clock.elapsedRealtime();
                    if (spinner.m.getBitmap(spinner.v) != null) {
                        spinner.x = true;
                    }
                    long grabDuration = AdServices.instance.clock.elapsedRealtime() - startTime;
                    if (AdLog.isLoggable()) {
                        // 46 is only the builder's starting capacity; it grows if the text is
                        // longer.
                        StringBuilder sb = new StringBuilder(46);
                        sb.append("Spinner frame grab took ");
                        sb.append(grabDuration);
                        sb.append("ms");
                        AdLog.verbose(sb.toString());
                    }
                    // A grab slower than l, for example 40 ms against a limit of 16, suspends the
                    // spinner. q is cleared and v is nulled, so later runs skip the grab entirely.
                    // If a reporter is present, it receives spinner_jank with the duration.
                    if (grabDuration > spinner.l) {
                        AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        spinner.q = false;
                        spinner.v = null;
                        j_2 reporter = spinner.j;
                        if (reporter != null) {
                            reporter.b("spinner_jank", Long.toString(grabDuration));
                        }
                    }
                    break;
                } else {
                    break;
                }
            }
            case 12:
                i8_2.K0((i8_2) obj);
                break;
            case 13:
                ((q8_2) obj).B0();
                break;
            case 14:
                ((AdListenerHolder) ((DelegatingListener) obj).target).listener.onLoaded();
                break;
            case 15: {
                // getAndSet(null) claims the Runnable before it runs. If another runner has
                // already claimed it, null comes back and nothing runs.
                Runnable pending = (Runnable) ((AtomicReference) obj).getAndSet(null);
                if (pending != null) {
                    pending.run();
                }
                break;
            }
            case 16:
                ((AdLoadState) obj).pending = false;
                break;
            case 17:
                ((g8_2) obj).destroy();
                break;
            case 18: {
                NativeAdLoader loader = (NativeAdLoader) obj;
                Objects.requireNonNull(loader);
                try {
                    // Templates 1, 2 and 6 record the source and then notify their listener.
                    // Template 7 notifies without recording. Template 3 looks up a listener by
                    // custom template id and records the source only when extras exist. Any other
                    // id logs an error. In every case a missing listener means no notification.
                    int templateId = loader.nativeAd.getTemplateId();
                    if (templateId == 1) {
                        if (loader.listeners.templateOneListener != null) {
                            loader.recordSource("Google", true);
                            loader.listeners.templateOneListener.J4(loader.templateOneAd.get());
                        }
                    } else if (templateId == 2) {
                        if (loader.listeners.templateTwoListener != null) {
                            loader.recordSource("Google", true);
                            loader.listeners.templateTwoListener.Y6(loader.templateTwoAd.get());
                        }
                    } else if (templateId != 3) {
                        if (templateId == 6) {
                            if (loader.listeners.templateSixListener != null) {
                                loader.recordSource("Google", true);
                                loader.listeners.templateSixListener.z2(loader.templateSixAd.get());
                            }
                        } else if (templateId != 7) {
                            AdLog.error("Wrong native template id!");
                        } else {
                            f2_2 templateSevenListener = loader.listeners.templateSevenListener;
                            if (templateSevenListener != null) {
                                templateSevenListener.U0(loader.templateSevenAd.get());
                            }
                        }
                    } else {
                        NativeAdListeners listeners = loader.listeners;
                        // The listener is looked up by custom template id both here and in the
                        // call below, so a listener missing from the map skips both the recording
                        // and the notification.
                        if (((y0_2) listeners.customTemplateListeners.getOrDefault(loader.nativeAd.getCustomTemplateId(), null)) != null) {
                            if (loader.nativeAd.getExtras() != null) {
                                loader.recordSource("Google", true);
                            }
                            loader.listeners.customTemplateListeners.getOrDefault(loader.nativeAd.getCustomTemplateId(), null).u3(loader.customTemplateAd.get());
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from the template id lookup or from any listener call is
                    // logged, and run() returns normally.
                    AdLog.errorThrowable("RemoteException when notifyAdLoad is called", e);
                }
                break;
            }
            case 19:
                Objects.requireNonNull((nb_2) obj);
                try {
                    ((nb_2) obj).destroy();
                } catch (RemoteException e) {
                    // A failed remote destroy is only logged as a warning, so the runner completes
                    // without throwing.
                    AdLog.warnThrowable("#007 Could not call remote method.", e);
                }
                break;
            case 20: {
                AdPendingTask pendingTask = (AdPendingTask) obj;
                pendingTask.execute();
                break;
            }
            case 21:
                ((AdFollowUpTask) obj).execute();
                break;
            case 22:
                ((AdDeferredTask) obj).execute();
                break;
            case 23:
                ((fe_2) ((AdTaskHandler) obj).second).m.onAdLoaded();
                break;
            case 24:
                ((ee_2) ((ie_2) ((fg_2) obj).k).d.j).onAdLoaded();
                break;
            case 25:
                ((se_2) obj).h.d().execute(new AdCallbackTask((se_2) obj));
                break;
            case 26:
                ((te_2) obj).d.B(AdErrors.create(pf_2.INVALID_AD_UNIT_ID, null, null));
                break;
            case 27:
                ((ue_2) obj).h.d().execute(new AdCallbackTask((ue_2) obj));
                break;
            case 28:
                ((ef_2) obj).d.B(AdErrors.create(pf_2.INVALID_AD_UNIT_ID, null, null));
                break;
            default: {
                pg_2 holder = (pg_2) obj;
                // Double-checked initialization. The unlocked test skips the lock once b is set,
                // and the second test under pg_2.c keeps two runners from both initializing.
                if (holder.b == null) {
                    synchronized (pg_2.c) {
                        if (holder.b == null) {
                            boolean enabled = false;
                            try {
                                // A flag read that throws IllegalStateException counts as
                                // disabled.
                                enabled = ((Boolean) AdFlags.adShieldEnabled.getValue()).booleanValue();
                            } catch (IllegalStateException ignored) {
                            }
                            if (enabled) {
                                try {
                                    // Any failure while building the client, including Errors,
                                    // also leaves the feature disabled, so b ends false.
                                    pg_2.d = new AdShieldClient(holder.a.a, "ADSHIELD");
                                } catch (Throwable ignored) {
                                    enabled = false;
                                }
                            }
                            // b is assigned before pg_2.c.open() is called, so anything that
                            // proceeds after open finds the result already in place.
                            holder.b = enabled;
                            pg_2.c.open();
                        }
                    }
                    break;
                }
                break;
            }
        }
    }
}
