/*
 * Multiplexes many unrelated callback roles onto one class. The kind value set by the constructor
 * decides how action is cast and what each interface method does with it. Failure and success
 * callbacks do several jobs: they report request outcomes, ping click URLs, update throttle limits
 * and intervals, forward errors or descriptors to a remote client, and run a database function.
 * Other modes connect service requests, resolve component builders, and drain an array of timed
 * tasks in timestamp order. One mode gathers stored offline signals into reports and clears the
 * tables, and the deque kinds keep a stack of byte strings that pushByteString fills and
 * concatenate folds. Methods cast action without checking kind, so each must be called only on an
 * instance built for the kind it expects.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatc;
import com.google.android.gms.internal.ads.zzazy;
import com.google.android.gms.internal.ads.zzva;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import app.proto.SegmentMergeTask;
import app.result.ResultHandler;

public final class OfflineSignalTask
    implements com.google.android.gms.internal.ads.qi_2,
            StatusCallback,
            ResultHandler,
            callbacks.ListenerAction,
            Runnable,
            RequestConnector,
            com.google.android.gms.internal.ads.xf_2,
            ComponentResolver,
            PendingWork,
            TimedTask,
            work.ConfigurableTask {

    // Selects which wrapped object is held in action and how each callback behaves.
    public int kind;
    /**
     * Holds the constructor argument. The int constructor (except for kind 27, which leaves it
     * null) and the RopeOptions constructor put a fresh ArrayDeque here instead, used as the
     * byte-string stack. Its runtime type must match the casts in whichever method runs.
     */
    public Object action;

    // constructors
    public OfflineSignalTask(int kind) { this.kind = kind; if (kind != 27) { action = new ArrayDeque<>(); } }
    /**
     * Each typed constructor fixes kind to the value the switches test for that argument. Kinds 25
     * and 27 can be set only through the int constructor.
     */
    public OfflineSignalTask(AdRequestSession a) { kind = 0; action = a; }
    public OfflineSignalTask(SegmentMergeTask a) { kind = 1; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.l2_2 a) { kind = 2; action = a; }
    public OfflineSignalTask(ScheduledRefresh a) { kind = 3; action = a; }
    public OfflineSignalTask(LoadScheduler a) { kind = 4; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.y1_2 a) { kind = 5; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.w5_2 a) { kind = 6; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.a8_2 a) { kind = 7; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.i9_2 a) { kind = 8; action = a; }
    public OfflineSignalTask(Context a) { kind = 9; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.ba_2 a, errors.ErrorMapper mapper) { kind = 10; action = a; }
    public OfflineSignalTask(AdMetadata a) { kind = 11; action = a; }
    public OfflineSignalTask(ThrottledRequester a) { kind = 12; action = a; }
    public OfflineSignalTask(ServiceRequestConnection a) { kind = 13; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.e9_2 a) { kind = 14; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.f5_2 a) { kind = 15; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.xf_2 a) { kind = 16; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.pc_2 a) { kind = 17; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.ge_2 a) { kind = 18; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.te_2 a) { kind = 19; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.ue_2 a) { kind = 20; action = a; }
    public OfflineSignalTask(RequestComponentBuilder a) { kind = 21; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.vf_2 a) { kind = 22; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.dg_2 a) { kind = 23; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.yf_2 a) { kind = 24; action = a; }
    /**
     * The options argument is not stored; kind 26 only gets an empty stack for pushByteString and
     * concatenate.
     */
    public OfflineSignalTask(RopeOptions a) { kind = 26; action = new ArrayDeque<>(); }
    /**
     * Kind 28 is the mode used by drainUntil and minTimestamp, which treat action as this array.
     */
    public OfflineSignalTask(TimedTask[] a) { kind = 28; action = a; }
    public OfflineSignalTask(com.google.android.gms.internal.ads.sz a) { kind = 29; action = a; }

    /**
     * Failure callback. Kind 0 reports an unsuccessful request, kind 8 pings click URLs built with
     * a fixed failure marker in place of a signal, kind 12 may change the throttle limit from an
     * error code, and kind 15 forwards the error to the remote client. Every other kind only logs.
     */
    @Override
    public void v(Throwable th) {
        switch (kind) {
            case 0:
                ((AdRequestSession) action).completionListener.onRequestFinished(false);
                return;
            case 8: {
                com.google.android.gms.internal.ads.i9_2 r = (com.google.android.gms.internal.ads.i9_2) action;
                List<String> list = r.m.buildUrls(r.k, r.l, false, "", "failure_click_attok", r.l.c);
                com.google.android.gms.internal.ads.c7_2 gd = services.AdServices.instance.utils;
                // The second argument is 2 when c7_2.s accepts the task's h value and 1 otherwise,
                // the same choice the success path makes.
                r.n.pingUrls(list, com.google.android.gms.internal.ads.c7_2.s(((com.google.android.gms.internal.ads.i9_2) action).h) ? 2 : 1);
                return;
            }
            case 12: {
                Flag<Boolean> key = AdFlags.throttleEnabled;
                // Acts only when the throttle flag is on and the message is non-null. The pattern
                // must match the whole message, and its first group is parsed as the new limit;
                // for example, a match whose group 1 is "3" sets the limit to 3.
                if (AdRuntime.instance.registry.getValue(key).booleanValue() && th.getMessage() != null) {
                    Matcher m = ThrottledRequester.ERROR_CODE_PATTERN.matcher(th.getMessage());
                    if (m.matches()) {
                        String grp = m.group(1);
                        int parsed = Integer.parseInt(grp);
                        ((ThrottledRequester) action).throttle.setLimit(parsed);
                    }
                }
                return;
            }
            case 15:
                try {
                    com.google.android.gms.internal.ads.f5_2 l = (com.google.android.gms.internal.ads.f5_2) action;
                    zzva err = errors.ErrorMapper.toAdError(th);
                    String msg = th.getMessage();
                    int n = AdConstants.apiLevel;
                    // A null or empty message is replaced by the mapped error's i field, and the
                    // mapped h field goes along as the code.
                    if (msg == null || msg.isEmpty()) {
                        msg = err.i;
                    }
                    l.V7(new zzazy(msg, err.h));
                } catch (RemoteException e) {
                    // The RemoteException is logged and not rethrown, so a dead client does not
                    // turn the failure callback itself into a failure.
                    common.AdLog.error("Service can't call client", e);
                }
                return;
            default:
                // The 33 plus message length is only a capacity hint. String.valueOf turns a null
                // message into "null", so the log line is still built.
                common.AdLog.warn(new StringBuilder(33 + String.valueOf(th.getMessage()).length()).append("Failed to get offline signal database: ").append(th.getMessage()).toString());
        }
    }

    /**
     * Hands the held value to a listener: kind 9 passes the Context and kind 11 the metadata.
     * Every other kind treats action as a yf_2 and passes its h and i fields to a
     * ResponseListener.
     */
    @Override
    public void deliverTo(Object agg) {
        switch (kind) {
            case 9:
                ContextListener ld = (ContextListener) agg; ld.onContextReady((Context) action); return;
            case 11:
                AdMetadataListener lp = (AdMetadataListener) agg; lp.onAdMetadata((AdMetadata) action); return;
            default:
                com.google.android.gms.internal.ads.yf_2 h = (com.google.android.gms.internal.ads.yf_2) action;
                ResponseListener cb = (ResponseListener) agg;
                cb.onResponse((com.google.android.gms.internal.ads.ag_2) h.h, h.i);
        }
    }

    /**
     * Runs the held ScheduledRefresh's task regardless of kind, so it works only on instances
     * built from a ScheduledRefresh.
     */
    @Override
    public void run() { ((ScheduledRefresh) action).refreshTask.execute(); }

    /**
     * Success callback; the result's type depends on kind, just as action's does.
     */
    @Override
    public void onSuccess(Object r) {
        switch (kind) {
            case 0: {
                zzatc x = (zzatc) r;
                AdRequestSession s = (AdRequestSession) action;
                s.completionListener.onRequestFinished(true);
                return;
            }
            case 8: {
                String clickSig = (String) r;
                com.google.android.gms.internal.ads.i9_2 x = (com.google.android.gms.internal.ads.i9_2) action;
                // Same URL building as the failure path, but with the returned click signal
                // instead of the failure marker.
                List<String> urls = x.m.buildUrls(x.k, x.l, false, "", clickSig, x.l.c);
                com.google.android.gms.internal.ads.c7_2 gd = services.AdServices.instance.utils;
                x.n.pingUrls(urls, com.google.android.gms.internal.ads.c7_2.s(((com.google.android.gms.internal.ads.i9_2) action).h) ? 2 : 1);
                return;
            }
            case 12: {
                AdResponse x = (AdResponse) r;
                Flag<Boolean> key = AdFlags.throttleEnabled;
                // When throttling is enabled, the limit comes from the metadata's e and the
                // interval from its f. The interval is written while holding the throttle's
                // intervalLock, while setLimit is called outside that lock.
                if (AdRuntime.instance.registry.getValue(key).booleanValue()) {
                    ((ThrottledRequester) action).throttle.setLimit(((com.google.android.gms.internal.ads.kf_2) x.responseBody.metadata).e);
                    RequestThrottle throttle = ((ThrottledRequester) action).throttle;
                    long interval = ((com.google.android.gms.internal.ads.kf_2) x.responseBody.metadata).f;
                    synchronized (throttle.intervalLock) {
                        throttle.interval = interval;
                    }
                }
                return;
            }
            case 15:
                try {
                    ((com.google.android.gms.internal.ads.f5_2) action).h1((ParcelFileDescriptor) r);
                } catch (RemoteException e) {
                    common.AdLog.error("Service can't call client", e);
                }
                return;
            // Runs the wrapped function on the opened database. Any exception is logged rather
            // than passed on.
            case 16: {
                SQLiteDatabase db = (SQLiteDatabase) r;
                try {
                    ((com.google.android.gms.internal.ads.xf_2) action).apply(db);
                } catch (Exception e) {
                    String em = String.valueOf(e.getMessage());
                    // String.valueOf makes a null message the text "null", so only an empty
                    // message logs the bare prefix.
                    common.AdLog.warn(em.length() != 0 ? "Error executing function on offline signal database: ".concat(em) : new String("Error executing function on offline signal database: "));
                }
                return;
            }
            case 18: {
                AdPresenter cp = (AdPresenter) r;
                com.google.android.gms.internal.ads.ge_2 dep = (com.google.android.gms.internal.ads.ge_2) action;
                // The ge_2 is locked while its listener field is set and the load is announced, so
                // clearPending on the same object waits for this to finish.
                synchronized (dep) {
                    Objects.requireNonNull((com.google.android.gms.internal.ads.ge_2) action);
                    ((com.google.android.gms.internal.ads.ge_2) action).c = cp.adListener;
                    cp.notifyAdLoaded();
                    return;
                }
            }
            // Remaining kinds hold a ue_2 and receive a p9_2 slot. Under the ue_2 lock, a previous
            // slot gets a() before being replaced. The new slot's view, when present, is given the
            // ue_2, and a SlotBinding is attached to the payload of the last SessionNode in the m
            // chain before slot.b() is called.
            default: {
                com.google.android.gms.internal.ads.p9_2 slot = (com.google.android.gms.internal.ads.p9_2) r;
                com.google.android.gms.internal.ads.ue_2 dep = (com.google.android.gms.internal.ads.ue_2) action;
                synchronized (dep) {
                    if (((com.google.android.gms.internal.ads.ue_2) action).p != null) {
                        ((com.google.android.gms.internal.ads.ue_2) action).p.a();
                    }
                    ((com.google.android.gms.internal.ads.ue_2) action).p = slot;
                    com.google.android.gms.internal.ads.ue_2 self = (com.google.android.gms.internal.ads.ue_2) action;
                    Objects.requireNonNull(self);
                    com.google.android.gms.internal.ads.g8_2 view = slot.h;
                    if (view != null) {
                        view.n0(self);
                    }
                    SessionNode lifecycle = ((com.google.android.gms.internal.ads.ue_2) action).m;
                    com.google.android.gms.internal.ads.ue_2 s2 = (com.google.android.gms.internal.ads.ue_2) action;
                    SlotBinding cont = new SlotBinding(slot, s2, ((com.google.android.gms.internal.ads.ue_2) action).m);
                    Objects.requireNonNull(lifecycle);
                    SessionNode wmp = lifecycle;
                    // Walks to the tail of the linked chain; with a single node, m itself is used.
                    while (wmp.next != null) {
                        wmp = wmp.next;
                    }
                    com.google.android.gms.internal.ads.tq.b(wmp.payload, new com.google.android.gms.internal.ads.k2_2(cont));
                    slot.b();
                }
            }
        }
    }

    /**
     * Kind 13 starts or joins a service connection; other kinds fetch a response through a lazily
     * provided service.
     */
    @Override
    public AsyncResult connect(zzatc zzatc) {
        switch (kind) {
            case 13: {
                ServiceRequestConnection player = (ServiceRequestConnection) action;
                synchronized (player.stateLock) {
                    AsyncResult res;
                    // Only states 1 and 2 accept a request. Any other state gets a result wrapping
                    // an AdRequestError with INVALID_REQUEST, and nothing is started.
                    if (player.state != 1 && player.state != 2) {
                        AdRequestError err = new AdRequestError(com.google.android.gms.internal.ads.pf_2.INVALID_REQUEST);
                        res = new com.google.android.gms.internal.ads.ri_2.a_2<>(err);
                    } else if (player.connecting) {
                        res = player.resultFuture;
                    } else {
                        // State and the connecting flag are set under stateLock before the
                        // connection starts, so a concurrent caller waiting on the lock takes the
                        // shared-future branch.
                        player.state = 2;
                        player.connecting = true;
                        player.request = zzatc;
                        player.client.checkAvailabilityAndConnect();
                        com.google.android.gms.internal.ads.r7_2 b = player.resultFuture;
                        connection.ConnectionCleanup task = new connection.ConnectionCleanup(player);
                        TaskExecutor executor = AdExecutors.callbackExecutor;
                        // ConnectionCleanup is added as a listener on the future's h, to run on
                        // the callback executor.
                        b.h.addListener(task, executor);
                        res = player.resultFuture;
                    }
                    return res;
                }
            }
            default:
                // The e9_2's k provider supplies the AdRequestService, which fetches a response
                // for the request's r field.
                LazyProvider dep = (LazyProvider) ((com.google.android.gms.internal.ads.e9_2) action).k;
                return ((AdRequestService) dep.get()).fetchResponse(zzatc.r);
        }
    }

    /**
     * Kind 19 builds a builder from the request through the te_2. Every other kind ignores the
     * request and returns action itself as the builder.
     */
    @Override
    public RequestComponentBuilder resolve(ComponentRequest request) {
        switch (kind) {
            case 19:
                return ((com.google.android.gms.internal.ads.te_2) action).c(request);
            default:
                return (RequestComponentBuilder) action;
        }
    }

    /**
     * Stores the config on the held ba_2 and returns this for chaining; valid only for kind 10.
     */
    public OfflineSignalTask setConfig(com.google.android.gms.internal.ads.ee_2 ee) {
        ((com.google.android.gms.internal.ads.ba_2) action).i = ee;
        return this;
    }

    /**
     * Kind 2 sets the l2_2's h to 1 on a successful result and leaves it unchanged otherwise.
     * Other kinds pass the result, with this task, to a ResultRunnable run by the background
     * executor's delegate.
     */
    @Override
    public void handleResult(Object o) {
        switch (kind) {
            case 2: {
                com.google.android.gms.internal.ads.l2_2 s = (com.google.android.gms.internal.ads.l2_2) action;
                StatusResult r = (StatusResult) o;
                Objects.requireNonNull(s);
                if (r.isSuccessful()) {
                    s.h = 1;
                }
                return;
            }
            default:
                StatusResult result = (StatusResult) o;
                ((WrappedExecutor) AdExecutors.backgroundExecutor).delegate.execute(new ResultRunnable(this, result));
        }
    }

    /**
     * Kind 18 only takes and releases the ge_2 lock, so it waits out an onSuccess in progress.
     * Other kinds drop the ue_2 slot under its lock without calling a() on it, unlike the
     * replacement done in onSuccess.
     */
    @Override
    public void clearPending() {
        switch (kind) {
            case 18: {
                com.google.android.gms.internal.ads.ge_2 dep = (com.google.android.gms.internal.ads.ge_2) action;
                synchronized (dep) {
                    Objects.requireNonNull((com.google.android.gms.internal.ads.ge_2) action);
                    return;
                }
            }
            default: {
                com.google.android.gms.internal.ads.ue_2 dep = (com.google.android.gms.internal.ads.ue_2) action;
                synchronized (dep) {
                    ((com.google.android.gms.internal.ads.ue_2) action).p = null;
                    return;
                }
            }
        }
    }

    /**
     * Repeatedly finds the earliest pending timestamp and drains only the tasks at it, looping
     * while any made progress; it returns whether any pass progressed. With tasks at 5, 5 and 9,
     * the first pass drains both tasks at 5. If either progressed, the minimum is recomputed and a
     * later pass can reach 9.
     */
    @Override
    public boolean drainUntil(long until) {
        boolean any = false;
        boolean progressed;
        do {
            long next = minTimestamp();
            // Long.MIN_VALUE means no task has anything pending, so the loop stops with what was
            // done so far.
            if (next == Long.MIN_VALUE) return any;
            TimedTask[] tasks = (TimedTask[]) action;
            progressed = false;
            for (TimedTask tt : tasks) {
                if (tt.minTimestamp() == next) {
                    progressed |= tt.drainUntil(until);
                }
            }
            any |= progressed;
        } while (progressed);
        return any;
    }

    /**
     * Takes the smallest timestamp among tasks that report one, skipping those returning
     * Long.MIN_VALUE. If none report, best stays Long.MAX_VALUE and is mapped back to
     * Long.MIN_VALUE. For example, 7, MIN_VALUE and 3 give 3, while all MIN_VALUE gives MIN_VALUE.
     */
    @Override
    public long minTimestamp() {
        TimedTask[] tasks = (TimedTask[]) action;
        long best = Long.MAX_VALUE;
        for (TimedTask tt : tasks) {
            long s = tt.minTimestamp();
            if (s != Long.MIN_VALUE) {
                best = Math.min(best, s);
            }
        }
        return (best == Long.MAX_VALUE) ? Long.MIN_VALUE : best;
    }

    /**
     * Forwards to the a8_2's callback q only when one is set; with q null the notice is dropped.
     */
    public void notifyCompletion(boolean success, long timeMs) {
        com.google.android.gms.internal.ads.a8_2 s = (com.google.android.gms.internal.ads.a8_2) action;
        CompletionCallback ctx = s.q;
        if (ctx != null) {
            ctx.onFinished(success, timeMs);
        }
    }

    /**
     * Reads the stored offline signals, reports them together with the request statistics,
     * then deletes the stored contents and resets the request counters.
     */
    @Override
    public Object apply(Object db) {
        com.google.android.gms.internal.ads.pc_2 pcf = (com.google.android.gms.internal.ads.pc_2) action;
        SQLiteDatabase sqlite = (SQLiteDatabase) db;
        Objects.requireNonNull(pcf);
        ArrayList<com.google.android.gms.internal.ads.tw.a_2> sigs = new ArrayList<>();
        // Reads every stored row's blob. A row that fails to parse is logged and skipped, so one
        // bad row does not stop the rest.
        Cursor cursor = sqlite.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                sigs.add(com.google.android.gms.internal.ads.tw.a_2.K(data));
            } catch (InvalidProtoException e) {
                common.AdLog.warn("Unable to deserialize proto from offline signals database:");
                common.AdLog.warn(e.getMessage());
            }
        }
        cursor.close();
        com.google.android.gms.internal.ads.iq.b_2 bb = com.google.android.gms.internal.ads.tw.E();
        String pkg = pcf.b.getPackageName();
        // Each setter on bb.i is preceded by this check of bb.j, which calls bb.n() and clears the
        // flag; keep the pair in front of any setter added here.
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.A((com.google.android.gms.internal.ads.tw) bb.i, pkg);
        String model = Build.MODEL;
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.D((com.google.android.gms.internal.ads.tw) bb.i, model);
        // oc_2.a is read with 0 here and with 1 below, giving two integer statistics for the
        // report.
        int sdkVer = com.google.android.gms.internal.ads.oc_2.a(sqlite, 0);
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.x((com.google.android.gms.internal.ads.tw) bb.i, sdkVer);
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.z((com.google.android.gms.internal.ads.tw) bb.i, sigs);
        int failed = com.google.android.gms.internal.ads.oc_2.a(sqlite, 1);
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.B((com.google.android.gms.internal.ads.tw) bb.i, failed);
        long bootMs = services.AdServices.instance.clock.currentTimeMillis();
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.y((com.google.android.gms.internal.ads.tw) bb.i, bootMs);
        long totalTime = 0L;
        // Statistic 2 is taken from the first row's value column only when the cursor has rows;
        // otherwise totalTime stays 0.
        Cursor stats = com.google.android.gms.internal.ads.oc_2.b(sqlite, 2);
        if (stats.getCount() > 0) {
            stats.moveToNext();
            totalTime += stats.getLong(stats.getColumnIndexOrThrow("value"));
        }
        stats.close();
        if (bb.j) { bb.n(); bb.j = false; }
        com.google.android.gms.internal.ads.tw.C((com.google.android.gms.internal.ads.tw) bb.i, totalTime);
        com.google.android.gms.internal.ads.tw built = (com.google.android.gms.internal.ads.tw) ((com.google.android.gms.internal.ads.iq) bb.j());
        long lastSuccess = 0L;
        // Keeps the largest x() among signals whose L() is ENUM_TRUE. For example, 100 and 250
        // marked true plus 400 not marked give 250.
        for (com.google.android.gms.internal.ads.tw.a_2 s : sigs) {
            if (s.L() == com.google.android.gms.internal.ads.jx.ENUM_TRUE && s.x() > lastSuccess) {
                lastSuccess = s.x();
            }
        }
        // 0 means no qualifying signal, and then last_successful_request_time is left as it was.
        if (lastSuccess != 0) {
            ContentValues cv = new ContentValues();
            cv.put("value", Long.valueOf(lastSuccess));
            sqlite.update("offline_signal_statistics", cv, "statistic_name = 'last_successful_request_time'", null);
        }
        // The signal report goes to pcf.a first, then the version report, then the b call with
        // OFFLINE_UPLOAD.
        pcf.a.a(new com.google.android.gms.internal.ads.u9_2(built));
        com.google.android.gms.internal.ads.iq.b_2 ub = com.google.android.gms.internal.ads.zw.A();
        if (ub.j) { ub.n(); ub.j = false; }
        com.google.android.gms.internal.ads.zw.x((com.google.android.gms.internal.ads.zw) ub.i, pcf.d.buddyApkVersion);
        if (ub.j) { ub.n(); ub.j = false; }
        com.google.android.gms.internal.ads.zw.y((com.google.android.gms.internal.ads.zw) ub.i, pcf.d.clientJarVersion);
        if (ub.j) { ub.n(); ub.j = false; }
        // The third field is 0 for a client jar and 2 otherwise.
        com.google.android.gms.internal.ads.zw.z((com.google.android.gms.internal.ads.zw) ub.i, pcf.d.isClientJar ? 0 : 2);
        com.google.android.gms.internal.ads.zw built2 = (com.google.android.gms.internal.ads.zw) ((com.google.android.gms.internal.ads.iq) ub.j());
        pcf.a.a(new com.google.android.gms.internal.ads.k2_2(built2));
        pcf.a.b(com.google.android.gms.internal.ads.zv.OFFLINE_UPLOAD);
        // Rows are deleted and both counters reset only after the reports were handed over, so an
        // exception earlier leaves the stored data in place.
        sqlite.delete("offline_signal_contents", null, null);
        ContentValues z1 = new ContentValues();
        z1.put("value", Integer.valueOf(0));
        sqlite.update("offline_signal_statistics", z1, "statistic_name = ?", new String[]{"failed_requests"});
        ContentValues z2 = new ContentValues();
        z2.put("value", Integer.valueOf(0));
        sqlite.update("offline_signal_statistics", z2, "statistic_name = ?", new String[]{"total_requests"});
        return null;
    }

    /** Pushes a byte string onto the stack, merging smaller pieces so the resulting rope stays balanced. */
    public void pushByteString(com.google.android.gms.internal.ads.up up) {
        com.google.android.gms.internal.ads.pq rope;
        // While up.S() is false, up must be a pq: its i0 part is pushed recursively and up moves
        // on to its k0 part. Any other class throws IllegalArgumentException.
        for (; !up.S(); up = com.google.android.gms.internal.ads.pq.k0(rope)) {
            if (!(up instanceof com.google.android.gms.internal.ads.pq)) {
                String cls = String.valueOf(up.getClass());
                throw new IllegalArgumentException(new StringBuilder(49 + cls.length()).append("Has a new type of ByteString been created? Found ").append(cls).toString());
            }
            rope = (com.google.android.gms.internal.ads.pq) up;
            pushByteString(com.google.android.gms.internal.ads.pq.i0(rope));
        }
        int size = up.size();
        int depth = Arrays.binarySearch(com.google.android.gms.internal.ads.pq.j, size);
        // binarySearch returns -(insertion point)-1 for a size not in the table, and these two
        // steps turn that into insertion point minus one. For example, -4 gives depth 2, while an
        // exact hit keeps its own index.
        if (depth < 0) {
            depth++;
            depth = -depth - 1;
        }
        int minLength = com.google.android.gms.internal.ads.pq.l0(depth + 1);
        ArrayDeque stack = (ArrayDeque) action;
        // Merging happens only when the top piece is shorter than l0(depth + 1); otherwise up is
        // pushed unchanged.
        if (!stack.isEmpty() && ((com.google.android.gms.internal.ads.up) stack.peek()).size() < minLength) {
            int mergeLength = com.google.android.gms.internal.ads.pq.l0(depth);
            com.google.android.gms.internal.ads.up merged = (com.google.android.gms.internal.ads.up) stack.pop();
            // Top pieces shorter than l0(depth) are first joined into merged, with each popped
            // piece going on the left, and merged is then joined with up.
            while (!stack.isEmpty() && ((com.google.android.gms.internal.ads.up) stack.peek()).size() < mergeLength) {
                com.google.android.gms.internal.ads.up left = (com.google.android.gms.internal.ads.up) stack.pop();
                merged = new com.google.android.gms.internal.ads.pq(left, merged);
            }
            com.google.android.gms.internal.ads.pq combined = new com.google.android.gms.internal.ads.pq(merged, up);
            // The combined piece keeps absorbing stack tops while each top is shorter than l0 of
            // the combined size's depth plus one. The first top at or above that limit stops the
            // loop.
            while (!stack.isEmpty()) {
                int combinedSize = combined.size();
                int combinedDepth = Arrays.binarySearch(com.google.android.gms.internal.ads.pq.j, combinedSize);
                if (combinedDepth < 0) {
                    combinedDepth++;
                    combinedDepth = -combinedDepth - 1;
                }
                combinedDepth++;
                int limit = com.google.android.gms.internal.ads.pq.l0(combinedDepth);
                if (((com.google.android.gms.internal.ads.up) stack.peek()).size() >= limit) {
                    break;
                }
                com.google.android.gms.internal.ads.up left = (com.google.android.gms.internal.ads.up) stack.pop();
                combined = new com.google.android.gms.internal.ads.pq(left, combined);
            }
            stack.push(combined);
            return;
        }
        stack.push(up);
    }

    /** Concatenates two byte strings into a balanced rope. */
    public com.google.android.gms.internal.ads.up concatenate(com.google.android.gms.internal.ads.up a, com.google.android.gms.internal.ads.up b) {
        // Uses the instance stack, so any pieces already on it become part of the result. Popped
        // pieces go on the left, which keeps a before b.
        pushByteString(a);
        pushByteString(b);
        com.google.android.gms.internal.ads.up result = (com.google.android.gms.internal.ads.up) ((ArrayDeque) action).pop();
        // Empties the stack before returning.
        while (!((ArrayDeque) action).isEmpty()) {
            result = new com.google.android.gms.internal.ads.pq((com.google.android.gms.internal.ads.up) ((ArrayDeque) action).pop(), result);
        }
        return result;
    }
}
