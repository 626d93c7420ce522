/*
 * Callable that does one of two jobs, chosen by the constructor used, on whatever thread runs
 * call(). Kind 0 waits on three async results and packs them into a LoadedAdBundle. Kind 1 passes
 * a click url and the unwrapped view to je.j.a and returns the resulting url. What the three
 * fields hold depends on kind, so only the constructors set them consistently.
 */
package app.ads;

import android.net.Uri;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import logging.AdLogger;

import org.json.JSONObject;

import wrapper.WrappedObject;
import wrapper.Wrappers;

public final class ClickUrlTask implements Callable {
    // 0: combines the results of three futures into one LoadedAdBundle.
    // 1: appends signals to a click url.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickUrlTask(AsyncResult baseConfig, AsyncResult adResponse, AsyncResult rewardInfo) {
        this.kind = 0;
        this.first = baseConfig;
        this.second = adResponse;
        this.third = rewardInfo;
    }

    public ClickUrlTask(com.google.android.gms.internal.ads.je_2 je, Uri clickUrl, WrappedObject view) {
        // The resulting url must carry the "ms" parameter, else call() fails.
        this.kind = 1;
        this.first = je;
        this.second = clickUrl;
        this.third = view;
    }

    @Override
    public Object call() throws Exception {
        if (kind != 0) {
            com.google.android.gms.internal.ads.je_2 je = (com.google.android.gms.internal.ads.je_2) first;
            Uri clickUrl = (Uri) second;
            WrappedObject view = (WrappedObject) third;
            Objects.requireNonNull(je);
            try {
                // If signal gathering throws, the error is logged and the original url is kept, so
                // the check below decides whether call() fails.
                clickUrl = je.j.a(clickUrl, je.i, (View) Wrappers.unwrap(view), null);
            } catch (SignalException e) {
                AdLogger.error("", e);
            }
            // Whether the url is the original or the returned one, a missing ms parameter makes
            // the task throw instead of returning.
            if (clickUrl.getQueryParameter("ms") == null) {
                throw new Exception("Failed to append spam signals to click url.");
            }
            return clickUrl;
        }
        // Each get() blocks until its result is ready, in the order first, second, third. A failed
        // future makes call() throw ExecutionException.
        Future fetched0 = (AsyncResult) first;
        Future fetched1 = (AsyncResult) second;
        Future fetched2 = (AsyncResult) third;
        return new LoadedAdBundle((AdResponseData) fetched0.get(), (JSONObject) fetched1.get(), (AdExtras) fetched2.get());
    }
}
