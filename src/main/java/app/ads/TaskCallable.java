/*
 * Runs one deferred job in a Callable, with the job picked by the constructor used: kind records
 * which constructor ran and argument keeps its input. call() switches on kind, casts argument, and
 * returns a result object or a plain value. The jobs are: joining asset futures into a JSON
 * signal, building a content fingerprint bundle, recording the chain of parents above a view,
 * opening a database, reading cookies, wrapping extras, and grouping loaders. Each job reads only
 * its own argument, apart from the shared service and flag singletons. Blocking calls such as
 * Future.get run on whatever thread runs call().
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;

import common.AdLog;
import services.AdServices;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.hf_2;
import com.google.android.gms.internal.ads.kg_2;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.internal.ads.zzvn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskCallable implements Callable {

    public final int kind;
    public final Object argument;

    public TaskCallable(CookieManager manager) {
        kind = 1;
        argument = manager;
    }

    public TaskCallable(AdDatabaseHelper helper) {
        kind = 2;
        argument = helper;
    }

    public TaskCallable(ViewHierarchyTask task) {
        kind = 3;
        argument = task;
    }

    public TaskCallable(FingerprintRequest info) {
        kind = 4;
        argument = info;
    }

    public TaskCallable(SignalSource info) {
        kind = 5;
        argument = info;
    }

    public TaskCallable(ExtrasHolder info) {
        kind = 6;
        argument = info;
    }

    public TaskCallable(List futures) {
        kind = 7;
        argument = futures;
    }

    public TaskCallable(ContextInputs inputs) {
        kind = 8;
        argument = inputs;
    }

    public TaskCallable(ParserConfig cgConfig) {
        kind = 0;
        argument = cgConfig;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            // The default branch serves kind 8, the ContextInputs constructor, and asks its
            // provider for a value from the context.
            default: {
                ContextInputs inputs = (ContextInputs) argument;
                return ((kg_2) inputs.provider).b((Context) inputs.context);
            }
            case 7: {
                List futures = (List) argument;
                JSONArray jsonArray = new JSONArray();
                // get() blocks until each future is done; null results are skipped, so with three
                // futures where one yields null the array holds two entries.
                Iterator iterator = futures.iterator();
                while (iterator.hasNext()) {
                    Future future = (AsyncResult) iterator.next();
                    if ((JSONObject) future.get() != null) {
                        jsonArray.put(future.get());
                    }
                }
                // An empty array gives null, not an empty signal.
                return jsonArray.length() != 0 ? new JsonSignal(jsonArray.toString(), 0) : null;
            }
            case 6: {
                return new BundleResult(((ExtrasHolder) argument).extras, 2);
            }
            case 5: {
                return new SignalResult(
                        (hf_2) ((SignalSource) argument).value);
            }
            case 4: {
                AdServices services = AdServices.instance;
                c7_2 adUtil = services.adUtil;
                zu contentFetchTask = ((b7_2) services.settingsProvider.get()).y();
                Bundle fingerprintBundle = null;
                // This runs only when a content fetch task exists and at least one of the settings
                // checks z() and A() is false; otherwise the result carries a null bundle.
                if (contentFetchTask != null
                        && (!((b7_2) AdServices.instance.settingsProvider.get()).z()
                        || !((b7_2) AdServices.instance.settingsProvider.get()).A())) {
                    // Wake up a paused content fetch thread.
                    if (contentFetchTask.i) {
                        // The paused flag is cleared while holding the same lock the fetch thread
                        // waits on, so notifyAll wakes it with the flag already false.
                        synchronized (contentFetchTask.j) {
                            contentFetchTask.i = false;
                            contentFetchTask.j.notifyAll();
                            AdLog.debug("ContentFetchThread: wakeup");
                        }
                    }
                    vu contentQueue = contentFetchTask.k;
                    boolean removeOnFetch = contentFetchTask.w;
                    wu content;
                    synchronized (contentQueue.a) {
                        if (((List) contentQueue.c).size() == 0) {
                            AdLog.debug("Queue empty");
                            content = null;
                        } else if (((List) contentQueue.c).size() >= 2) {
                            // Take the entry with the highest score.
                            int maxScore = Integer.MIN_VALUE;
                            content = null;
                            int maxIndex = 0;
                            int index = 0;
                            for (wu candidate : (List<wu>) contentQueue.c) {
                                int score = candidate.n;
                                if (score > maxScore) {
                                    maxIndex = index;
                                    content = candidate;
                                    maxScore = score;
                                }
                                index++;
                            }
                            ((List) contentQueue.c).remove(maxIndex);
                        } else {
                            // A single entry is either removed or kept, depending on the task's w
                            // setting; if kept, its score drops by 100, for example from 30 to
                            // -70.
                            content = (wu) ((List) contentQueue.c).get(0);
                            if (removeOnFetch) {
                                ((List) contentQueue.c).remove(0);
                            } else {
                                synchronized (content.g_4) {
                                    content.n -= 100;
                                }
                            }
                        }
                    }
                    String fingerprint;
                    String verticalFingerprint;
                    String variantFingerprint;
                    if (content != null) {
                        fingerprint = content.o;
                        variantFingerprint = content.p;
                        verticalFingerprint = content.q;
                        if (fingerprint != null) {
                            ((b7_2) AdServices.instance.settingsProvider.get()).c(fingerprint);
                        }
                        if (verticalFingerprint != null) {
                            ((b7_2) AdServices.instance.settingsProvider.get()).d(verticalFingerprint);
                        }
                    } else {
                        // With no content, the fingerprint is read from settings field i under the
                        // settings lock after calling w(), and the vertical value comes from B();
                        // there is no variant.
                        b7_2 settings = (b7_2) AdServices.instance.settingsProvider.get();
                        settings.w();
                        synchronized (settings.a) {
                            fingerprint = settings.i;
                        }
                        verticalFingerprint = ((b7_2) AdServices.instance.settingsProvider.get()).B();
                        variantFingerprint = null;
                    }
                    Bundle signals = new Bundle(1);
                    // When A() is false, the vertical key is always written, with "no_hash"
                    // standing in for a null or empty value.
                    if (!((b7_2) AdServices.instance.settingsProvider.get()).A()) {
                        if (verticalFingerprint != null && !TextUtils.isEmpty(verticalFingerprint)) {
                            signals.putString("v_fp_vertical", verticalFingerprint);
                        } else {
                            signals.putString("v_fp_vertical", "no_hash");
                        }
                    }
                    if (fingerprint != null && !((b7_2) AdServices.instance.settingsProvider.get()).z()) {
                        signals.putString("fingerprint", fingerprint);
                        // v_fp is written only when the variant differs from the main fingerprint.
                        if (!fingerprint.equals(variantFingerprint)) {
                            signals.putString("v_fp", variantFingerprint);
                        }
                    }
                    // A bundle with no keys is dropped, so the result holds null rather than an
                    // empty bundle.
                    if (!signals.isEmpty()) {
                        fingerprintBundle = signals;
                    }
                }
                return new BundleResult(fingerprintBundle, 1);
            }
            case 3: {
                ViewHierarchyTask task = (ViewHierarchyTask) argument;
                Context context = (Context) task.context;
                zzvn adSize = ((AdSizePolicy) task.policy).adSize;
                ArrayList<Parcelable> hierarchy = new ArrayList<>();
                View view = (View) task.view;
                // The walk climbs from the view toward the root, nearest parent first. Each step
                // records the parent's class name and the view's index in it, or -1 if the parent
                // isn't a ViewGroup. It stops at a null parent, or after recording the first
                // parent that isn't a View.
                while (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent == null) {
                        break;
                    }
                    int index = -1;
                    if (parent instanceof ViewGroup) {
                        index = ((ViewGroup) parent).indexOfChild(view);
                    }
                    Bundle b = new Bundle();
                    b.putString("type", parent.getClass().getName());
                    b.putInt("index_of_child", index);
                    hierarchy.add(b);
                    if (!(parent instanceof View)) {
                        break;
                    }
                    view = (View) parent;
                }
                return new ViewHierarchyInfo(context, adSize, hierarchy);
            }
            case 2: {
                AdDatabaseHelper helper = (AdDatabaseHelper) argument;
                return helper.getWritableDatabase();
            }
            case 1: {
                CookieManager manager = (CookieManager) argument;
                // Without a CookieManager the result is an empty string; otherwise it holds the
                // cookies for the URL read from the cookieUrl flag.
                return manager == null ? ""
                        : manager.getCookie(AdRuntime.instance.registry.get(Flags.cookieUrl));
            }
            case 0: {
                ParserConfig config = (ParserConfig) argument;
                IncDownloadItemCompletedBinding parser = (IncDownloadItemCompletedBinding) config.parser;
                List assetLoaders = (List) config.loaders;
                // The parser must be non-null, though only the loader list is used; a null list
                // becomes an empty one, so LoaderGroup never gets null.
                Objects.requireNonNull(parser);
                if (assetLoaders == null) {
                    assetLoaders = Collections.emptyList();
                }
                return new LoaderGroup(assetLoaders);
            }
        }
    }
}
