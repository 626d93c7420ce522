/*
 * Packs several deferred actions into one Runnable: a constructor fixes an action code in kind and
 * its two arguments in first and second, and run() dispatches on kind. The actions send consent
 * app info to the measurement service or engine, and run a delayed handler task at most once per
 * pending start time. Others deliver a finished result to a listener under its lock, time out a
 * pending messaging request, and run the extraction loop once a stored bundle is accepted. The
 * rest apply cast device-status changes and forward player and video callbacks.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.zzn;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.proto.ConsentFlag;
import app.proto.ThreadCheck;

import app.measurement.tasks.ConsentSettings;
import app.measurement.tasks.DelayedHandlerTask;
import app.measurement.tasks.ListHolder;
import app.measurement.tasks.MeasurementBinder;
import app.measurement.tasks.MeasurementEngine;
import app.measurement.tasks.MeasurementHost;

import callbacks.BundleCallable;
import callbacks.CallbackResult;
import callbacks.ListenerHolder;


import extraction.CompletionTask;
import extraction.ExtractionController;
import extraction.ExtractionException;
import extraction.ExtractorLoop;
import extraction.MergeTask;
import extraction.PatchTask;
import extraction.VerifyTask;

import jobs.ExtractionJob;

import messaging.PendingRequest;
import messaging.RequestException;

import taskapi.PendingTask;
import taskapi.PlaylistDownload;

import ze.m0_2;

/**
 * Kinds 1 to 4 and 6 to 10 are tested explicitly in run(). Any other value, including the 0 set by
 * the listener-list constructor, ends in the final listener-list branch.
 */
public final class MultiTask implements Runnable {

    // Selects the action performed by run().
    public final int kind;
    // Arguments of the selected action.
    public final Object first;
    public final Object second;

    public MultiTask(ListenerHolder holder, CallbackResult result) {
        this.kind = 2;
        this.second = holder;
        this.first = result;
    }

    public MultiTask(PlaylistDownload download, PendingTask task) {
        this.kind = 9;
        this.second = download;
        this.first = task;
    }

    public MultiTask(ExtractionController controller, Bundle bundle) {
        this.kind = 10;
        this.first = controller;
        this.second = bundle;
    }

    public MultiTask(com.google.android.gms.cloudmessaging.c_2 client, PendingRequest request) {
        this.kind = 4;
        this.first = client;
        this.second = request;
    }

    public MultiTask(com.google.android.gms.cast.internal.k_2 client, zzx status) {
        this.kind = 3;
        this.first = client;
        this.second = status;
    }

    public MultiTask(CopyOnWriteArrayList listeners, androidx.media2.exoplayer.external.a_2.b_2 event) {
        this.kind = 0;
        this.first = listeners;
        this.second = event;
    }

    public MultiTask(androidx.media2.exoplayer.external.video.d_2.a_2 dispatcher, Surface surface) {
        this.kind = 1;
        this.first = dispatcher;
        this.second = surface;
    }

    public MultiTask(m_2 service, zzn appInfo) {
        this.kind = 8;
        this.second = service;
        this.first = appInfo;
    }

    public MultiTask(MeasurementBinder binder, zzn appInfo) {
        this.kind = 7;
        this.second = binder;
        this.first = appInfo;
    }

    /**
     * run() may post this same instance back to the host's app service, so it can run more than
     * once.
     */
    public MultiTask(DelayedHandlerTask delayedHandlerTask, MeasurementHost measurementHost) {
        this.kind = 6;
        this.second = delayedHandlerTask;
        this.first = measurementHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 8) {
            // When l is null, only an error is logged and nothing is sent. Otherwise a
            // RemoteException from l1 is logged rather than rethrown, and x0() is then skipped.
            if (((m_2) this.second).l == null) {
                ((m_2) this.second).h().n.a("Failed to send consent settings to service");
            } else {
                try {
                    ((m_2) this.second).l.l1((zzn) this.first);
                    ((m_2) this.second).x0();
                } catch (RemoteException e) {
                    ((m_2) this.second).h().n.b("Failed to send consent settings to the service", e);
                }
            }
        } else if (i == 7) {
            ((MeasurementBinder) this.second).engine.ensureStarted();
            MeasurementEngine engine = ((MeasurementBinder) this.second).engine;
            zzn appInfo = (zzn) this.first;
            // Consent is processed only when both ConsentFlag and the CONSENT_SYNC config entry
            // are enabled; otherwise this branch only starts the engine.
            if (ConsentFlag.isEnabled() && engine.host.config.isEnabled(ListHolder.CONSENT_SYNC)) {
                engine.getWorker().checkOnWorkerThread();
                engine.checkInitialized();
                h_2.f(appInfo.h);
                ConsentSettings settings = ConsentSettings.parse(appInfo.D);
                // The stored consent must be read before setConsent overwrites it, because
                // requiresResend compares the new settings against that old value. When it returns
                // true, the full app info is processed again.
                ConsentSettings stored = engine.getConsent(appInfo.h);
                engine.setConsent(appInfo.h, settings);
                if (settings.requiresResend(stored)) {
                    engine.processAppInfo(appInfo);
                }
            }
        } else if (i == 6) {
            ((MeasurementHost) this.first).ensureReady();
            // When shouldRepost() is true, this same instance is posted to the host's app service
            // and the current call ends, leaving startTime untouched for the later run.
            if (ThreadCheck.shouldRepost()) {
                ((MeasurementHost) this.first).getAppService().post(this);
                return;
            }
            // A non-zero startTime marks the task as pending, and it is reset to 0 before
            // runTask(). Any later run of this instance therefore sees 0 and does nothing.
            // Example: startTime 1500 gives pending true, the field becomes 0, and runTask() runs
            // once.
            boolean pending = ((DelayedHandlerTask) this.second).startTime != 0;
            ((DelayedHandlerTask) this.second).startTime = 0L;
            if (pending) {
                ((DelayedHandlerTask) this.second).runTask();
            }
        } else if (i == 9) {
            // The null check, the call and the read of the task's result all happen while holding
            // lock, consistent with other code that synchronizes on the same lock.
            synchronized (((PlaylistDownload) this.second).lock) {
                if (((PlaylistDownload) this.second).listener != null) {
                    ((PlaylistDownload) this.second).listener.onSuccess(((PendingTask) this.first).getResult());
                }
            }
        } else if (i == 10) {
            ExtractionController controller = (ExtractionController) this.first;
            Bundle bundle = (Bundle) this.second;
            // The bundle is applied inside a store transaction through BundleCallable, and the
            // extractor loop runs only if that returns true.
            if (((Boolean) controller.store.runInTransaction(new BundleCallable(controller.store, bundle, null))).booleanValue()) {
                ExtractorLoop loop = controller.loop;
                Objects.requireNonNull(loop);
                ExtractorLoop.LOG.log(3, "Run extractor loop", new Object[0]);
                // compareAndSet lets only one caller enter the loop at a time. A call that arrives
                // while looping is already true logs and returns instead of processing jobs
                // concurrently.
                if (!loop.looping.compareAndSet(false, true)) {
                    ExtractorLoop.LOG.log(5, "runLoop already looping; return", new Object[0]);
                    return;
                }
                // Jobs are drained until nextTask() yields null, which clears looping and returns.
                // An exception from a handler is logged and marks that job's session failed, but
                // the loop continues with the next job.
                while (true) {
                    ExtractionJob job;
                    try {
                        job = loop.queue.nextTask();
                    } catch (ExtractionException e) {
                        ExtractorLoop.LOG.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                        // A negative sessionId means there is no session to mark failed. In either
                        // case job becomes null, so the check below clears looping and ends the
                        // loop in this same iteration.
                        if (e.sessionId >= 0) {
                            loop.sessions.current().markFailed(e.sessionId);
                            loop.reportFailure(e.sessionId, e);
                        }
                        job = null;
                    }
                    try {
                        if (job == null) {
                            loop.looping.set(false);
                            return;
                        } else if (job instanceof PatchTask) {
                            loop.patchHandler.process((PatchTask) job);
                        } else if (job instanceof VerifyTask) {
                            loop.verifyHandler.process((VerifyTask) job);
                        } else if (job instanceof MergeTask) {
                            loop.mergeHandler.process((MergeTask) job);
                        } else if (job instanceof m0_2) {
                            loop.stageHandler.process((m0_2) job);
                        } else if (job instanceof CompletionTask) {
                            loop.completionHandler.process((CompletionTask) job);
                        } else {
                            // An unrecognized job type is only logged; its session is not marked
                            // failed.
                            ExtractorLoop.LOG.log(6, "Unknown task type: %s", new Object[]{job.getClass().getName()});
                        }
                    } catch (Exception e2) {
                        ExtractorLoop.LOG.log(6, "Error during extraction task: %s", new Object[]{e2.getMessage()});
                        loop.sessions.current().markFailed(job.sessionId);
                        loop.reportFailure(job.sessionId, e2);
                    }
                }
            }
        } else if (i == 4) {
            com.google.android.gms.cloudmessaging.c_2 client = (com.google.android.gms.cloudmessaging.c_2) this.first;
            int requestId = ((PendingRequest) this.second).requestId;
            // The request is looked up again by id under the client lock, so nothing happens if l
            // no longer holds it. A still-pending request is removed, failed with code 3, and
            // followed by client.c().
            synchronized (client) {
                PendingRequest request = client.l.get(requestId);
                if (request != null) {
                    // Capacity 31 is the 20-character prefix "Timing out request: " plus 11, the
                    // most characters an int can print with its sign.
                    StringBuilder sb = new StringBuilder(31);
                    sb.append("Timing out request: ");
                    sb.append(requestId);
                    Log.w("MessengerIpcClient", sb.toString());
                    client.l.remove(requestId);
                    request.fail(new RequestException(3, "Timed out waiting for response"));
                    client.c();
                }
            }
        } else if (i == 3) {
            // Each device-status field is compared with the client's cached copy and updated.
            // Volume and mute share one change flag, while active input and standby have their
            // own. Each callback fires on a change or while r (logged as mFirstDeviceStatusUpdate)
            // is still set; r is cleared at the end.
            com.google.android.gms.cast.internal.k_2 client = (com.google.android.gms.cast.internal.k_2) this.first;
            zzx status = (zzx) this.second;
            com.google.android.gms.cast.internal.Logger logger = com.google.android.gms.cast.internal.k_2.C;
            Objects.requireNonNull(client);
            ApplicationMetadata applicationMetadata = status.k;
            boolean changed = true;
            boolean inputChanged = false;
            if (!com.google.android.gms.cast.internal.a_2.d(applicationMetadata, client.h)) {
                client.h = applicationMetadata;
                client.j.onApplicationMetadataChanged(applicationMetadata);
            }
            double volume = status.h;
            // A NaN volume, or one within 1e-7 of the cached t, counts as unchanged, and changed
            // takes inputChanged, still false here. Example: cached 0.5 and new 0.50000005 differ
            // by 5e-8, so t is not updated.
            if (Double.isNaN(volume) || Math.abs(volume - client.t) <= 1.0E-7d) {
                changed = inputChanged;
            } else {
                client.t = volume;
                changed = true;
            }
            boolean muted = status.i;
            // A mute change sets changed even when the volume did not change, so either one
            // triggers onVolumeChanged.
            if (muted != client.p) {
                client.p = muted;
                changed = true;
            }
            Double.isNaN(status.n);
            com.google.android.gms.cast.internal.k_2.C.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(changed), Boolean.valueOf(client.r));
            com.google.android.gms.cast.a_2.d_2 volumeListener = client.j;
            if (volumeListener != null && (changed || client.r)) {
                volumeListener.onVolumeChanged();
            }
            int activeInput = status.j;
            if (activeInput != client.v) {
                client.v = activeInput;
                inputChanged = true;
            }
            com.google.android.gms.cast.internal.k_2.C.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(inputChanged), Boolean.valueOf(client.r));
            com.google.android.gms.cast.a_2.d_2 inputListener = client.j;
            if (inputListener != null && (inputChanged || client.r)) {
                inputListener.onActiveInputStateChanged(client.v);
            }
            int standbyState = status.l;
            if (standbyState != client.w) {
                client.w = standbyState;
                changed = true;
            } else {
                // changed is reassigned here rather than accumulated, so only a standby change
                // decides the standby callback.
                changed = false;
            }
            com.google.android.gms.cast.internal.k_2.C.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(changed), Boolean.valueOf(client.r));
            com.google.android.gms.cast.a_2.d_2 standbyListener = client.j;
            if (standbyListener != null && (changed || client.r)) {
                standbyListener.onStandbyStateChanged(client.w);
            }
            // u is replaced when a_2.d(client.u, status.m) is false; no callback fires for it.
            if (!com.google.android.gms.cast.internal.a_2.d(client.u, status.m)) {
                client.u = status.m;
            }
            client.r = false;
        } else if (i == 1) {
            ((androidx.media2.exoplayer.external.video.d_2.a_2) this.first).b.p((Surface) this.second);
        } else if (i != 2) {
            androidx.media2.exoplayer.external.d_2.l((CopyOnWriteArrayList) this.first,
                    (androidx.media2.exoplayer.external.a_2.b_2) this.second);
        } else {
            // As in the download branch, the listener is checked and called while holding lock.
            synchronized (((ListenerHolder) this.second).lock) {
                if (((ListenerHolder) this.second).listener != null) {
                    ((ListenerHolder) this.second).listener.onComplete((CallbackResult) this.first);
                }
            }
        }
    }
}
