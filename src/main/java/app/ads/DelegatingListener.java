/*
 * Event handler whose behaviour is fixed by the constructor used: kind selects one of six branches
 * in handle(), and target holds that branch's object. The branches forward ad metadata as a
 * Bundle, resize a webview, hand work to an executor, forward an ad-click event, call a tracker's
 * callback or pass the params to native JS. Each branch casts target back to the type its
 * constructor stored, so kind and target must be changed together.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.ListenerRunnable;

import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.ads.jb_2;
import com.google.android.gms.internal.ads.kb_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.xa_2;

import java.lang.ref.WeakReference;
import java.util.Map;

import logging.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingListener implements ContextEventHandler<Object> {
    /**
     * Values 0 to 4 pick their own branches; any other value falls through to the native JS
     * branch.
     */
    public int kind;
    public Object target;

    public DelegatingListener(q1_2 delegate) {   // kind 0: ad metadata; delegate may be null
        this.kind = 0;
        this.target = delegate;
    }

    public DelegatingListener(i8_2 webView) {   // kind 1: update the webview content height
        this.kind = 1;
        this.target = webView;
    }

    public DelegatingListener(EventGate render) {   // kind 2: run on the gate's executor when it accepts the params
        this.kind = 2;
        this.target = render;
    }

    public DelegatingListener(xa_2 annotationHolder, bj_2 dispatcher) {   // kind 3: forward ad-click
        this.kind = 3;
        // Held weakly so this listener does not keep the holder alive; handle() ignores events
        // once the holder is collected.
        this.target = new WeakReference(annotationHolder);
    }

    public DelegatingListener(jb_2 trackingUrls) {   // kind 4: notify the holder's callback
        this.kind = 4;
        this.target = trackingUrls;
    }

    public DelegatingListener(kb_2 instanceState) {   // kind 5: forward the params to native JS
        this.kind = 5;
        this.target = instanceState;
    }

    @Override
    public void handle(Object event, Map params) {
        switch (this.kind) {
            case 0:
                // A null delegate makes every event a no-op.
                if ((q1_2) this.target != null) {
                    String name = (String) params.get("name");
                    if (name == null) {
                        AdLogger.notice("Ad metadata with no name parameter.");
                        // Metadata with no name is still forwarded, under an empty string.
                        name = "";
                    }
                    boolean containsKey = params.containsKey("info");
                    Bundle bundle = null;
                    // Missing info and unparsable JSON both leave bundle null, so the delegate is
                    // not called and only a warning is logged.
                    if (containsKey) {
                        try {
                            bundle = j7_2.n(new JSONObject((String) params.get("info")));
                        } catch (JSONException e) {
                            AdLogger.reportError("Failed to convert ad metadata to JSON.", e);
                        }
                    }
                    if (bundle == null) {
                        AdLogger.warn("Failed to convert ad metadata to Bundle.");
                    } else {
                        ((q1_2) this.target).zza(name, bundle);
                    }
                }
                return;
            case 1:
                i8_2 webView = (i8_2) this.target;
                if (params != null) {
                    String value = (String) params.get("height");
                    // An empty or missing height is ignored; non-numeric text throws
                    // NumberFormatException, which is caught and logged.
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            int height = Integer.parseInt(value);
                            // Locking the webview makes the compare and set of M atomic against
                            // other code synchronized on it. requestLayout runs only when the
                            // height changes, so 300 followed by 300 does nothing.
                            synchronized (webView) {
                                if (webView.M != height) {
                                    webView.M = height;
                                    webView.requestLayout();
                                }
                            }
                        } catch (Exception e) {
                            AdLogger.error("Exception occurred while getting webview content height", e);
                        }
                    }
                }
                return;
            case 2:
                EventGate gate = (EventGate) this.target;
                if (EventGate.shouldHandle(gate, params)) {
                    // The runnable wraps this listener and runs later on the gate's executor, not
                    // on the calling thread; params the gate rejects are dropped.
                    gate.executor.execute(new ListenerRunnable((DelegatingListener) this));
                    return;
                }
                return;
            case 3:
                xa_2 holder = (xa_2) ((WeakReference) this.target).get();
                // Only events named _ac trigger the click callback; other events are ignored, as
                // are all events once the holder is collected.
                if (holder != null && "_ac".equals((String) params.get("eventName"))) {
                    holder.h.i0(AdClickListener::onAdClicked);
                    return;
                }
                return;
            case 4:
                jb_2 tracker = (jb_2) this.target;
                // Ignores both the event and params.
                tracker.d.b();
                return;
            default:
                kb_2 state = (kb_2) this.target;
                state.b.b("sendMessageToNativeJs", params);
                return;
        }
    }
}
