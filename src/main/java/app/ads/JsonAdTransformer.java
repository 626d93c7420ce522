/*
 * Async transform step that turns a JSON response into its ads array. It first wraps the signal
 * result with pi_2.q and pushes it onto the front of the request's queue, then checks the success
 * flag.
 */
package app.ads;

import com.google.android.gms.internal.ads.fi_2;
import com.google.android.gms.internal.ads.nf_2;
import com.google.android.gms.internal.ads.pi_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonAdTransformer
    implements fi_2 {

    public final RequestState requestConfig;
    public final SignalResult signalsHandler;

    public JsonAdTransformer(RequestState state, SignalResult result) {
        this.requestConfig = state;
        this.signalsHandler = result;
    }

    @Override
    public final AsyncResult a(Object obj) throws AdProcessingException, JSONException {
        RequestState state = this.requestConfig;
        SignalResult result = this.signalsHandler;
        JSONObject jSONObject = (JSONObject) obj;
        nf_2 queue = state.queue;
        AsyncResult q = pi_2.q(result);
        // The queue's deque is guarded by the queue's own monitor.
        synchronized (queue) {
            queue.a.addFirst(q);
        }
        // A missing or false success field throws, after the signals were already queued.
        if (!jSONObject.optBoolean("success")) {
            throw new AdProcessingException("process json failed");
        }
        return pi_2.q(jSONObject.getJSONObject("json").getJSONArray("ads"));
    }
}
