/*
 * Acts as one of several small callbacks or helpers, chosen by the constructor that sets kind,
 * with first and second holding that role's two collaborators. Kind 0 (and any int constructor
 * value other than 3 or 12) gathers bytes into a Base64 stream and hands the text back once from
 * toString. Kind 12 keeps per-throwable lists in a map whose keys are cleared through a reference
 * queue. Kind 11 detects the device CPU ABI and reports problems to an optional reporter. Kinds 5,
 * 7 and 9 react to future success or failure. The rest forward one call to the stored pair.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.zzva;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

// Several small handlers share this class; kind selects which role an instance plays
// and what first and second hold.
public final class AdTaskHandler implements ValueListener, HtmlLoadListener, ValueSupplier, com.google.android.gms.internal.ads.qi_2, RequestInfoProvider, com.google.android.gms.internal.ads.zf_2 {

    /**
     * Untyped slots whose meaning depends on kind; each method casts them to the types its own
     * kind stored, so calling a method under another kind fails with a ClassCastException.
     */
    public Object first;
    public Object second;
    public int kind;

    /**
     * Only 3 and 12 get special state; every other value, 0 included, gets a 4096-byte buffer
     * wrapped by a Base64 stream for toString to drain.
     */
    public AdTaskHandler(int i) {
        this.kind = i;
        if (i != 3) {
            if (i == 12) {
                // A map keyed by ThrowableReference, paired with the queue that getSuppressedList
                // drains to drop stale keys.
                this.first = new ConcurrentHashMap(16, 0.75f, 10);
                this.second = new ReferenceQueue();
                return;
            }
            this.first = new ByteArrayOutputStream(4096);
            this.second = new Base64OutputStream((ByteArrayOutputStream) this.first, 10);
            return;
        }
        this.first = new ConcurrentHashMap();
        this.second = new AtomicInteger(0);
    }

    /**
     * Kind 11 backs getCpuAbi, detectNativeArch and reportAbiDetails; the reporter may be null,
     * and each of those methods then skips reporting.
     */
    public AdTaskHandler(Context context, com.google.android.gms.internal.ads.eg_2 reporter) {
        this.kind = 11;
        this.first = context;
        this.second = reporter;
    }

    public AdTaskHandler(Context context, String value) {
        this.kind = 2;
        this.first = context;
        this.second = value;
    }

    public AdTaskHandler(com.google.android.gms.internal.ads.a8_2 source, String name) {
        this.kind = 4;
        this.first = source;
        this.second = name;
    }

    /**
     * Kind 13 reads the text once, up front; if the remote call fails, first stays null and
     * toString returns null.
     */
    public AdTaskHandler(com.google.android.gms.internal.ads.dz source) {
        String text;
        this.kind = 13;
        this.second = source;
        try {
            text = source.I0();
        } catch (RemoteException e) {
            logging.AdLog.warn("", e);
            text = null;
        }
        this.first = text;
    }

    public AdTaskHandler(com.google.android.gms.internal.ads.fe_2 manager, AdRequestContext requestContext) {
        this.kind = 9;
        this.second = manager;
        this.first = requestContext;
    }

    public AdTaskHandler(com.google.android.gms.internal.ads.jb_2 bridge, Map map) {
        this.kind = 6;
        this.first = bridge;
        this.second = map;
    }

    public AdTaskHandler(AdConfigLoader loader, com.google.android.gms.internal.ads.qi_2 callback) {
        this.kind = 5;
        this.second = loader;
        this.first = callback;
    }

    public AdTaskHandler(RemoteCallHolder holder, com.google.android.gms.internal.ads.i_2 flag) {
        this.kind = 8;
        this.first = holder;
        this.second = flag;
    }

    /**
     * Kind 10 keeps the chain and the input for the two submit methods; the extra argument is not
     * stored.
     */
    public AdTaskHandler(TaskChain chain, Object input, com.google.android.gms.internal.ads.br extra) {
        this.kind = 10;
        this.second = chain;
        this.first = input;
    }

    public AdTaskHandler(String name, AdLoadParams params) {
        this.kind = 7;
        this.first = name;
        this.second = params;
    }

    @Override
    public final void onHtmlLoaded(boolean flag) {
        // Kind 6: replies to the bridge with an htmlLoaded message carrying the id from the stored
        // map; if the map has no id, the id is null.
        com.google.android.gms.internal.ads.jb_2 bridge = (com.google.android.gms.internal.ads.jb_2) this.first;
        Map params = (Map) this.second;
        Objects.requireNonNull(bridge);
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) params.get("id"));
        bridge.b.b("sendMessageToNativeJs", map);
    }

    @Override
    public final void onValue(String value) {
        // Kind 2: hands the stored context and string, plus the new value, to the static helper.
        com.google.android.gms.internal.ads.c7_2 utils = runtime.AdServices.instance.utils;
        com.google.android.gms.internal.ads.c7_2.o((Context) this.first, (String) this.second, value);
    }

    public final List<Throwable> getSuppressedList(Throwable error, boolean create) {
        while (true) {
            // Drains the queue first so that map entries whose keys the queue has handed back are
            // removed before the lookup.
            Reference poll = ((ReferenceQueue) this.second).poll();
            if (poll == null) {
                break;
            }
            ((ConcurrentHashMap) this.first).remove(poll);
        }
        // The lookup key is built with a null queue, while only the stored key is registered with
        // the shared queue.
        List<Throwable> list = (List) ((ConcurrentHashMap) this.first).get(new ThrowableReference(error, null));
        if (!create) {
            return list;
        }
        if (list != null) {
            return list;
        }
        // putIfAbsent settles a race between two callers: the loser gets the winner's list, so
        // every caller for the same throwable shares one list.
        Vector vector = new Vector(2);
        List<Throwable> existing = (List) ((ConcurrentHashMap) this.first).putIfAbsent(new ThrowableReference(error, (ReferenceQueue) this.second), vector);
        return existing == null ? vector : existing;
    }

    @Override
    public final com.google.android.gms.internal.ads.ru getRequestInfo() {
        com.google.android.gms.internal.ads.a8_2 source = (com.google.android.gms.internal.ads.a8_2) this.first;
        String name = (String) this.second;
        Objects.requireNonNull(source);
        AdSourceSettings settings = source.m;
        // When settings.excludeSource is set, the result carries a null source instead of the
        // stored one.
        return new com.google.android.gms.internal.ads.su(name, settings.excludeSource ? null : source, settings.firstValue, settings.secondValue);
    }

    public final <O> AdSettings2 submitCallable(Callable<O> callable, FutureExecutor executor) {
        // Kind 10: both submit methods wrap a future in a new AdSettings2 stage with the default
        // stage and no extra entries; this one obtains the future by submitting the callable.
        return new AdSettings2((TaskChain) this.second, this.first, TaskChain.DEFAULT_STAGE, Collections.emptyList(), executor.submit(callable));
    }

    public final <O> AdSettings2 submitWithFuture(ObservableFuture<O> future) {
        return new AdSettings2((TaskChain) this.second, this.first, TaskChain.DEFAULT_STAGE, Collections.emptyList(), future);
    }

    public final String getCpuAbi() {
        // os.arch is trusted only when it matches one of these two exact values; anything else
        // falls through to the Build fields.
        HashSet hashSet = new HashSet(Arrays.asList("i686", "armv71"));
        String arch = com.google.android.gms.internal.ads.fh_2.OS_ARCH.i();
        if (!TextUtils.isEmpty(arch) && hashSet.contains(arch)) {
            return arch;
        }
        try {
            // SUPPORTED_ABIS is read by reflection; its first entry wins when present, and lookup
            // failures are reported with code 2024 before falling back.
            Field field = Build.class.getField("SUPPORTED_ABIS");
            final String[] abis = (String[]) field.get(null);
            if (abis != null && abis.length > 0) {
                return abis[0];
            }
        } catch (IllegalAccessException e) {
            com.google.android.gms.internal.ads.eg_2 reporter = (com.google.android.gms.internal.ads.eg_2) this.second;
            if (reporter != null) {
                reporter.a(2024, 0L, e);
            }
        } catch (NoSuchFieldException e) {
            com.google.android.gms.internal.ads.eg_2 reporter = (com.google.android.gms.internal.ads.eg_2) this.second;
            if (reporter != null) {
                reporter.a(2024, 0L, e);
            }
        }
        // Last resort: CPU_ABI, or CPU_ABI2 only when CPU_ABI is null.
        String abi = Build.CPU_ABI;
        if (abi != null) {
            return abi;
        }
        return Build.CPU_ABI2;
    }

    public final com.google.android.gms.internal.ads.ts detectNativeArch() {
        File[] listFiles;
        FileInputStream fileInputStream;
        com.google.android.gms.internal.ads.ts unsupported = com.google.android.gms.internal.ads.ts.UNSUPPORTED;
        // Inspects the app's own lib directory; with no directory, no matching files, or a null
        // listing, the result is UNSUPPORTED.
        File file = new File(new File(((Context) this.first).getApplicationInfo().dataDir), "lib");
        // Pattern flag 2 makes the .so match case-insensitive; only the first listed file is
        // examined, and listFiles gives no ordering guarantee.
        if (file.exists() && (listFiles = file.listFiles(new com.google.android.gms.internal.ads.th_2(Pattern.compile(".*\\.so$", 2)))) != null && listFiles.length != 0) {
            try {
                fileInputStream = new FileInputStream(listFiles[0]);
                try {
                    byte[] header = new byte[20];
                    com.google.android.gms.internal.ads.ts result = unsupported;
                    // A short read (fewer than 20 bytes) leaves the result UNSUPPORTED.
                    if (fileInputStream.read(header) == 20) {
                        if (header[5] == 2) {
                            // big-endian ELF: only report the details
                            reportAbiDetails(header);
                        } else {
                            // ELF e_machine field, stored little-endian at offset 18
                            short machine = ByteBuffer.wrap(new byte[]{header[19], header[18]}).getShort();
                            // Worked example: header[18]=0xB7 and header[19]=0x00 give the
                            // big-endian pair {0x00, 0xB7}, which reads as 183 and yields ARM64;
                            // an unlisted machine value stays UNSUPPORTED.
                            if (machine == 3) {
                                result = com.google.android.gms.internal.ads.ts.X86;
                            } else if (machine == 40) {
                                result = com.google.android.gms.internal.ads.ts.ARM7;
                            } else if (machine == 62) {
                                result = com.google.android.gms.internal.ads.ts.X86_64;
                            } else if (machine == 183) {
                                result = com.google.android.gms.internal.ads.ts.ARM64;
                            }
                        }
                    }
                    fileInputStream.close();
                    return result;
                } catch (Throwable error) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        ThrowableUtils.INSTANCE.addSuppressed(error, closeError);
                    }
                    throw error;
                }
            } catch (IOException e) {
                return unsupported;
            }
        }
        return unsupported;
    }

    /**
     * Builds one diagnostic line, for example
     * "os.arch:X;supported_abis:[..];CPU_ABI:..;CPU_ABI2:..;ELF:[..];", and sends it with code
     * 4007; with no reporter it does nothing.
     */
    public final void reportAbiDetails(byte[] header) {
        com.google.android.gms.internal.ads.eg_2 reporter = (com.google.android.gms.internal.ads.eg_2) this.second;
        if (reporter == null) {
            return;
        }
        StringBuilder builder = text.StringBuilders.startWith("os.arch:");
        builder.append(com.google.android.gms.internal.ads.fh_2.OS_ARCH.i());
        builder.append(";");
        try {
            Field field = Build.class.getField("SUPPORTED_ABIS");
            final String[] abis = (String[]) field.get(null);
            if (abis != null) {
                builder.append("supported_abis:");
                builder.append(Arrays.toString(abis));
                builder.append(";");
            }
        } catch (IllegalAccessException | NoSuchFieldException ignored) {
        }
        builder.append("CPU_ABI:");
        builder.append(Build.CPU_ABI);
        builder.append(";");
        builder.append("CPU_ABI2:");
        builder.append(Build.CPU_ABI2);
        builder.append(";");
        if (header != null) {
            builder.append("ELF:");
            builder.append(Arrays.toString(header));
            builder.append(";");
        }
        reporter.b(4007, 0L, null, null, builder.toString());
    }

    @Override
    public final void run() throws RemoteException {
        ((RemoteCallHolder) this.first).service.send((com.google.android.gms.internal.ads.i_2) this.second);
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // Closing the Base64 stream first flushes its final encoded bytes into the buffer
                // before the buffer is read.
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                    logging.AdLog.warn("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    return ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e) {
                    logging.AdLog.warn("HashManager: Unable to convert to Base64.", e);
                    return "";
                } finally {
                    // Clears both slots, so a kind-0 instance yields its text once; a later call
                    // fails on the null casts.
                    this.first = null;
                    this.second = null;
                }
            case 13:
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    @Override
    public final void v(Throwable error) {
        switch (this.kind) {
            case 5:
                ((com.google.android.gms.internal.ads.qi_2) this.first).v(error);
                AdConfigLoader.finish((AdConfigLoader) this.second);
                return;
            case 7:
                return;
            default:
                zzva adError = errors.AdErrors.toAdError(error, ((AdRequestContext) this.first).getConfiguration().errorContext);
                // Under the manager's lock: the pending request r is cleared before listeners hear
                // of the error, so they observe no request in flight.
                synchronized (((com.google.android.gms.internal.ads.fe_2) this.second)) {
                    ((com.google.android.gms.internal.ads.fe_2) this.second).r = null;
                    ((AdRequestContext) this.first).getListener().dispatch(new ErrorEvent(adError, 0));
                    SafPermissions<Boolean> failureFlag = AdFlags.ASYNC_FAILURE_CALLBACKS;
                    // When async failure callbacks are enabled, two extra tasks carrying the same
                    // error are queued on the manager's executor; the error is always reported
                    // afterwards.
                    if (AdGlobals.instance.flags.get(failureFlag).booleanValue()) {
                        ((com.google.android.gms.internal.ads.fe_2) this.second).h.d().execute(new ActionRunnable(this, adError));
                        ((com.google.android.gms.internal.ads.fe_2) this.second).h.d().execute(new ActionTask(this, adError));
                    }
                    reporting.ErrorReporter.report(adError.h, error, "InterstitialAdManagerShim.onFailure");
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 5: {
                AdItemList itemList = (AdItemList) result;
                AdConfigLoader loader = (AdConfigLoader) this.second;
                List items = itemList.items;
                com.google.android.gms.internal.ads.qi_2 callback = (com.google.android.gms.internal.ads.qi_2) this.first;
                Objects.requireNonNull(loader);
                // Each item appends two stages on the loader executor: a FailureFallback
                // registered for Throwable, then a NextConfigStep for that item; ChainCompletion
                // listens on the final future.
                if (items != null && !items.isEmpty()) {
                    // one chained step per config item
                    ObservableFuture future = pi_2.q(null);
                    for (ObservableFuture item : (List<ObservableFuture>) items) {
                        future = pi_2.s(pi_2.t(future, Throwable.class, new FailureFallback(callback), loader.executor), new NextConfigStep(loader, callback, item), loader.executor);
                    }
                    ChainCompletion completion = new ChainCompletion<>(loader, callback);
                    Executor executor = loader.executor;
                    future.addListener(new ActionRunnable(future, completion), executor);
                } else {
                    // A null or empty item list skips chaining and posts the callback runnable
                    // straight to the executor.
                    loader.executor.execute(new callbacks.CallbackRunnable(callback));
                }
                return;
            }
            case 7:
                ((com.google.android.gms.internal.ads.g8_2) result).c((String) this.first, (AdLoadParams) this.second);
                return;
            default: {
                com.google.android.gms.internal.ads.oa_2 ad = (com.google.android.gms.internal.ads.oa_2) result;
                // Kind 9 success: under the manager's lock, clears the pending request and stores
                // the loaded ad in q before anything else touches it.
                synchronized (((com.google.android.gms.internal.ads.fe_2) this.second)) {
                    ((com.google.android.gms.internal.ads.fe_2) this.second).r = null;
                    ((com.google.android.gms.internal.ads.fe_2) this.second).q = ad;
                    SafPermissions<Boolean> loadFlag = AdFlags.ASYNC_LOAD_CALLBACKS;
                    // With async load callbacks enabled, the presenter is attached to the
                    // manager's k and its state receives the manager's l, n and m before ad.b()
                    // runs.
                    if (AdGlobals.instance.flags.get(loadFlag).booleanValue()) {
                        AdLoadPresenter presenter = ad.g_4.h;
                        presenter.attach(((com.google.android.gms.internal.ads.fe_2) this.second).k);
                        ((com.google.android.gms.internal.ads.ba_2) presenter.state).k = ((com.google.android.gms.internal.ads.fe_2) this.second).l;
                        ((com.google.android.gms.internal.ads.ba_2) presenter.state).l = ((com.google.android.gms.internal.ads.fe_2) this.second).n;
                        ((com.google.android.gms.internal.ads.ba_2) presenter.state).n = ((com.google.android.gms.internal.ads.fe_2) this.second).m;
                    }
                    ad.b();
                    // The flag is read again here, and the two success tasks are queued only when
                    // it is enabled at this point.
                    if (AdGlobals.instance.flags.get(loadFlag).booleanValue()) {
                        ((com.google.android.gms.internal.ads.fe_2) this.second).h.d().execute(new handlers.SuccessTask(this));
                        ((com.google.android.gms.internal.ads.fe_2) this.second).h.d().execute(new callbacks.SuccessRunnable(this));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object get() {
        // Resolves the value by passing the source's e to the stored SafPermissions' read.
        com.google.android.gms.internal.ads.d_2 source = (com.google.android.gms.internal.ads.d_2) this.first;
        return ((SafPermissions) this.second).read(source.e);
    }
}
