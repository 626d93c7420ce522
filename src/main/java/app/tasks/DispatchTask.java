/*
 * Bundles a fixed set of deferred actions into one Runnable. Each constructor records an action
 * code in kind and stores its two arguments in first and second. run() branches on that code,
 * casts the arguments back to the types that constructor took, and performs that one action. The
 * actions cover chaining a continuation onto a finished task, delivering an event to a listener,
 * unlocking an extraction session, and publishing a config flag to a waiting thread. They also
 * cover building and sending a conditional user property, finishing a sign-in, and forwarding
 * player, decoder and cast status updates.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import dispatch.IoDispatcher;
import dispatch.SuspendedCall;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.signin.internal.zak;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.proto.EventParamsFlag;

import app.measurement.tasks.AppIdentity;
import app.measurement.tasks.ListHolder;
import app.measurement.tasks.MeasurementApp;
import app.measurement.tasks.MeasurementBinder;
import app.measurement.tasks.MeasurementConfig;
import app.measurement.tasks.MeasurementEvents;

import apiclient.ServiceConnector;
import apiclient.SignInCallback;
import apiclient.SignInTask;


import decoder.DecoderStats;

import events.Event;
import events.EventListener;

import extraction.ExtractionSession;
import extraction.PackStateStore;

import signin.SignInApiClient;
import signin.SignInConfig;

import taskapi.ChainedTask;
import taskapi.ContinuationException;
import taskapi.ExecutorHolder;
import taskapi.PendingTask;
import taskapi.ResultMapper;

/**
 * The constructors do not all put their arguments in the same slot, so each branch of run() must
 * read first and second in the roles its constructor assigned. A kind value matched by no earlier
 * test in run() falls through to the player-message branch, not to an error.
 */
public final class DispatchTask implements Runnable {

    // Selects the action performed by run().
    public final int kind;
    // Arguments of the selected action.
    public final Object first;
    public final Object second;

    public DispatchTask(SignInTask task, zak response) {
        this.kind = 3;
        this.second = task;
        this.first = response;
    }

    public DispatchTask(MeasurementEvents events, Bundle bundle) {
        this.kind = 5;
        this.second = events;
        this.first = bundle;
    }

    /**
     * The reference also serves as the monitor a waiting thread blocks on; run() fills it and then
     * calls notify() on it.
     */
    public DispatchTask(MeasurementEvents events, AtomicReference atomicReference) {
        this.kind = 6;
        this.second = events;
        this.first = atomicReference;
    }

    public DispatchTask(com.google.android.gms.cast.internal.k_2 client, zza status) {
        this.kind = 2;
        this.first = client;
        this.second = status;
    }

    /**
     * run() reads getResult() from task directly, without waiting for it.
     */
    public DispatchTask(ChainedTask chainedTask, PendingTask task) {
        this.kind = 9;
        this.second = chainedTask;
        this.first = task;
    }

    public DispatchTask(IoDispatcher ioDispatcher, SuspendedCall call) {
        this.kind = 12;
        this.first = ioDispatcher;
        this.second = call;
    }

    public DispatchTask(androidx.media2.exoplayer.external.video.d_2.a_2 dispatcher, DecoderStats stats) {
        this.kind = 1;
        this.first = dispatcher;
        this.second = stats;
    }

    public DispatchTask(PackStateStore store, ExtractionSession session) {
        this.kind = 10;
        this.first = store;
        this.second = session;
    }

    /**
     * Only the entry's key is used, and run() casts it to EventListener; the entry's value is
     * ignored.
     */
    public DispatchTask(Map.Entry entry, Event event) {
        this.kind = 11;
        this.first = entry;
        this.second = event;
    }

    public DispatchTask(androidx.media2.exoplayer.external.e_2 playerInternal, androidx.media2.exoplayer.external.j_2 message) {
        this.kind = 0;
        this.first = playerInternal;
        this.second = message;
    }

    public DispatchTask(m_2 service, zzn appInfo) {
        this.kind = 7;
        this.second = service;
        this.first = appInfo;
    }

    public DispatchTask(MeasurementBinder binder, zzn appInfo) {
        this.kind = 4;
        this.second = binder;
        this.first = appInfo;
    }

    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, k4_2 callback) {
        this.kind = 8;
        this.second = appMeasurementDynamiteService;
        this.first = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Only the cast application-status branch uses this flag; it clears it when the status
        // text has not changed.
        boolean changed = true;
        if (i == 12) {
            ((SuspendedCall) this.second).resumeDirect((IoDispatcher) this.first, hk.k_2.a);
        } else if (i == 11) {
            Map.Entry entry = (Map.Entry) this.first;
            ((EventListener) entry.getKey()).onEvent((Event) this.second);
        } else if (i == 10) {
            ((PackStateStore) this.first).unlockSession(((ExtractionSession) this.second).sessionId);
        } else if (i == 9) {
            PendingTask next;
            try {
                // The continuation maps the antecedent's result to a further pending task. The
                // chain's target is settled from that task later, through the listeners registered
                // below.
                next = ((ResultMapper) ((ChainedTask) this.second).continuation).apply(((PendingTask) this.first).getResult());
            } catch (ContinuationException e) {
                // When a ContinuationException wraps an Exception, that cause is forwarded so the
                // target carries the original failure. A cause that is not an Exception, such as
                // an Error or null, leaves the wrapper itself as the failure.
                if (e.getCause() instanceof Exception) {
                    ((ChainedTask) this.second).target.setException((Exception) e.getCause());
                } else {
                    ((ChainedTask) this.second).target.setException(e);
                }
                // Each failure path returns here, so no listeners are attached when no next task
                // was produced.
                return;
            } catch (CancellationException unused) {
                ((ChainedTask) this.second).target.cancel();
                // Cancellation of the continuation cancels the target instead of failing it. This
                // catch must come before the generic Exception catch, because
                // CancellationException is itself an Exception.
                return;
            } catch (Exception e2) {
                ((ChainedTask) this.second).target.setException(e2);
                return;
            }
            // A null result cannot carry listeners, so it becomes a NullPointerException on the
            // target instead of being thrown from run().
            if (next == null) {
                ((ChainedTask) this.second).target.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            // The ChainedTask itself is registered for all three outcomes of next, so the target
            // follows whichever one occurs; ExecutorHolder.INLINE is the executor those callbacks
            // use.
            next.addSuccessListener(ExecutorHolder.INLINE, (ChainedTask) this.second);
            next.addFailureListener(ExecutorHolder.INLINE, (ChainedTask) this.second);
            next.addCancelListener(ExecutorHolder.INLINE, (ChainedTask) this.second);
        } else if (i == 6) {
            // Synchronizing on the reference is required before calling notify() on it. The
            // finally block wakes one waiter even if reading the config or the identity throws; in
            // that case the reference keeps its previous value.
            synchronized (((AtomicReference) this.first)) {
                try {
                    MeasurementConfig config = ((MeasurementEvents) this.second).getConfig();
                    AppIdentity identity = ((MeasurementEvents) this.second).getIdentity();
                    identity.assertInitialized();
                    ((AtomicReference) this.first).set(config.getFlagString(identity.appId, ListHolder.QUERY_SETTING));
                } finally {
                    ((AtomicReference) this.first).notify();
                }
            }
        } else if (i == 5) {
            MeasurementEvents events = (MeasurementEvents) this.second;
            Bundle bundle = (Bundle) this.first;
            // The worker-thread and readiness checks run first. Then the bundle itself, its name
            // and origin (through h_2.f) and its value (non-null) are checked before anything is
            // built.
            events.assertOnWorker();
            events.checkReady();
            Objects.requireNonNull(bundle, "null reference");
            h_2.f(bundle.getString("name"));
            h_2.f(bundle.getString("origin"));
            Objects.requireNonNull(bundle.get("value"), "null reference");
            // With measurement disabled the method returns after an info log, and nothing is sent.
            if (!((MeasurementApp) events.app).isEnabled()) {
                events.getMonitor().info.log("Conditional property not set since app measurement is disabled");
                return;
            }
            // A missing triggered_timestamp reads as 0, because Bundle.getLong returns 0 for an
            // absent key.
            zzkr property = new zzkr(bundle.getString("name"), bundle.getLong("triggered_timestamp"), bundle.get("value"), bundle.getString("origin"));
            zzar triggeredEvent;
            zzar timedOutEvent;
            zzar expiredEvent;
            try {
                // All three events are built the same way from their name/params pairs, each with
                // timestamp 0. The last argument is true only when both EventParamsFlag and the
                // EVENT_PARAMS_CHECK config entry are enabled.
                triggeredEvent = events.getUtils().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), bundle.getString("origin"), 0L, true, EventParamsFlag.isEnabled() && events.getConfig().isEnabled(ListHolder.EVENT_PARAMS_CHECK));
                timedOutEvent = events.getUtils().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), bundle.getString("origin"), 0L, true, EventParamsFlag.isEnabled() && events.getConfig().isEnabled(ListHolder.EVENT_PARAMS_CHECK));
                expiredEvent = events.getUtils().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), bundle.getString("origin"), 0L, true, EventParamsFlag.isEnabled() && events.getConfig().isEnabled(ListHolder.EVENT_PARAMS_CHECK));
            } catch (IllegalArgumentException unused2) {
                // An IllegalArgumentException from any of the three createEvent calls abandons the
                // whole property; no partial property is sent.
                return;
            }
            // Missing creation_timestamp, trigger_timeout or time_to_live entries also read as 0
            // here.
            zzw conditionalProperty = new zzw(bundle.getString("app_id"), bundle.getString("origin"), property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
            events.getServiceClient().sendConditionalProperty(conditionalProperty);
        } else if (i != 8) {
            if (i == 4) {
                ((MeasurementBinder) this.second).engine.ensureStarted();
                ((MeasurementBinder) this.second).engine.processAppInfo((zzn) this.first);
            } else if (i == 7) {
                // When l is null, only an error is logged through h().n and nothing is sent.
                // Otherwise a RemoteException from f6 is logged rather than rethrown, and x0() is
                // skipped.
                if (((m_2) this.second).l == null) {
                    ((m_2) this.second).h().n.a("Failed to send measurementEnabled to service");
                } else {
                    try {
                        ((m_2) this.second).l.f6((zzn) this.first);
                        ((m_2) this.second).x0();
                    } catch (RemoteException e3) {
                        ((m_2) this.second).h().n.b("Failed to send measurementEnabled to the service", e3);
                    }
                }
            } else if (i != 2) {
                if (i != 3) {
                    // The empty synchronized block acquires and releases the monitor of stats. By
                    // the Java memory model, writes made under that lock by another thread are
                    // then visible before dispatcher.b.t reads the stats, and the lock is not held
                    // during that call.
                    if (i == 1) {
                        androidx.media2.exoplayer.external.video.d_2.a_2 dispatcher = (androidx.media2.exoplayer.external.video.d_2.a_2) this.first;
                        DecoderStats stats = (DecoderStats) this.second;
                        Objects.requireNonNull(dispatcher);
                        synchronized (stats) {}
                        dispatcher.b.t(stats);
                        return;
                    }
                    androidx.media2.exoplayer.external.e_2 playerInternal = (androidx.media2.exoplayer.external.e_2) this.first;
                    androidx.media2.exoplayer.external.j_2 message = (androidx.media2.exoplayer.external.j_2) this.second;
                    Objects.requireNonNull(playerInternal);
                    // A PlayerMessageException is logged and rethrown wrapped in a
                    // RuntimeException, so it propagates out of run() to whatever thread executes
                    // it.
                    try {
                        playerInternal.b(message);
                        return;
                    } catch (PlayerMessageException e4) {
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e4);
                        throw new RuntimeException(e4);
                    }
                }
                // The outer ConnectionResult is checked first, then the account result inside
                // response.j; whichever fails first is passed to onFailure. The sign-in client is
                // disconnected on every path that does not throw.
                SignInTask task = (SignInTask) this.second;
                zak response = (zak) this.first;
                com.google.android.gms.common.api.a_2.a_3<? extends SignInApiClient, SignInConfig> clientBuilder = SignInTask.CLIENT_BUILDER;
                ConnectionResult connectionResult = response.i;
                if (connectionResult.isSuccess()) {
                    zav accountResponse = response.j;
                    Objects.requireNonNull(accountResponse, "null reference");
                    ConnectionResult accountResult = accountResponse.j;
                    if (accountResult.isSuccess()) {
                        SignInCallback callback = task.callback;
                        e_2 accessor = accountResponse.A();
                        Set<Scope> set = task.scopes;
                        ServiceConnector connector = (ServiceConnector) callback;
                        Objects.requireNonNull(connector);
                        // Both accessor and scopes must be non-null. They are stored on the
                        // connector even when it is not connected yet, and getRemoteService is
                        // called at once only if connected is already true.
                        if (accessor != null && set != null) {
                            connector.accessor = accessor;
                            connector.scopes = set;
                            if (connector.connected) {
                                connector.client.getRemoteService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A null accessor or scope set is reported as a failure with
                            // ConnectionResult code 4.
                            connector.onFailure(new ConnectionResult(4));
                        }
                    } else {
                        // The extra 48 is exactly the length of the fixed prefix appended next,
                        // "Sign-in succeeded with resolve account failure: ", so the builder need
                        // not grow.
                        StringBuilder sb = new StringBuilder(String.valueOf(accountResult).length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(accountResult);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((ServiceConnector) task.callback).onFailure(accountResult);
                    }
                } else {
                    ((ServiceConnector) task.callback).onFailure(connectionResult);
                }
                task.client.disconnect();
            } else {
                // When a_2.d(str, client.o) is false, the new text is cached in o and counts as a
                // change. The listener fires on a change, or while q (logged as
                // mFirstApplicationStatusUpdate) is still set. q is cleared afterwards, so later
                // identical texts fire nothing.
                com.google.android.gms.cast.internal.k_2 client = (com.google.android.gms.cast.internal.k_2) this.first;
                zza status = (zza) this.second;
                com.google.android.gms.cast.internal.Logger logger = com.google.android.gms.cast.internal.k_2.C;
                Objects.requireNonNull(client);
                String str = status.h;
                if (!com.google.android.gms.cast.internal.a_2.d(str, client.o)) {
                    client.o = str;
                } else {
                    changed = false;
                }
                com.google.android.gms.cast.internal.k_2.C.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(changed), Boolean.valueOf(client.q));
                com.google.android.gms.cast.a_2.d_2 listener = client.j;
                if (listener != null && (changed || client.q)) {
                    listener.onApplicationStatusChanged();
                }
                client.q = false;
            }
        } else {
            AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.second;
            appMeasurementDynamiteService.h.t().G0((k4_2) this.first, appMeasurementDynamiteService.h.B());
        }
    }
}
