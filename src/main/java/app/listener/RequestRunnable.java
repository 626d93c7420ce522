/*
 * Defers one of five bound actions to run later, typically posted to another thread or executor.
 * Constructors store three values in data1..data3 and set modes 2 to 4. Cases 0 and 1 expect a
 * StateHolder and report SQL with its arguments. run() casts the values back by mode and forwards
 * a format change, or delivers an HTTP response or a cancellation failure.
 */
package app.listener;

import com.google.android.exoplayer2.Format;

import audio.AudioEventListener;
import decoder.ReuseEvaluation;
import app.coroutine.CallCallback;
import http.HttpResponse;
import http.ResponseCallback;
import playerutil.DeviceInfo;
import sqlite.Query;

import java.io.IOException;
import java.util.List;

public final class RequestRunnable implements Runnable {

    public final Object data1, data2, data3;
    // selects which bound action run() performs
    public final int mode;

    public RequestRunnable(AudioEventListener.Dispatcher player, Format format, ReuseEvaluation decoderCounter) {
        this.mode = 2;
        this.data1 = player;
        this.data2 = format;
        this.data3 = decoderCounter;
    }

    public RequestRunnable(com.google.android.exoplayer2.video.d_2.a_2 current, Format newFormat, ReuseEvaluation decoderCounter) {
        this.mode = 3;
        this.data1 = current;
        this.data2 = newFormat;
        this.data3 = decoderCounter;
    }

    public RequestRunnable(CallCallback callCallback, ResponseCallback callback, HttpResponse response) {
        this.mode = 4;
        this.data1 = callCallback;
        this.data2 = callback;
        this.data3 = response;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final StateHolder holder = (StateHolder) data1;
                final Query delegate = (Query) data2;
                final ListHolder list = (ListHolder) data3;
                // Reports the query's SQL with the arguments the ListHolder collected, which may
                // be null.
                holder.callback.onQuery(delegate.getSql(), list.items);
                return;
            case 1:
                final StateHolder holder2 = (StateHolder) data1;
                final String url = (String) data2;
                final List header = (List) data3;
                // Reports url as the SQL text and header as its argument list.
                holder2.callback.onQuery(url, header);
                return;
            case 2:
                final AudioEventListener.Dispatcher player = (AudioEventListener.Dispatcher) data1;
                final Format format = (Format) data2;
                final ReuseEvaluation decoderCounter = (ReuseEvaluation) data3;
                int n = DeviceInfo.SDK_LEVEL;
                // The format change is reported before its evaluation, so the listener sees the
                // new format first.
                player.listener.onFormatChanged(format);
                player.listener.onFormatEvaluated(format, decoderCounter);
                return;
            case 3:
                final com.google.android.exoplayer2.video.d_2.a_2 current = (com.google.android.exoplayer2.video.d_2.a_2) data1;
                final Format newFormat = (Format) data2;
                final ReuseEvaluation decoderCounter1 = (ReuseEvaluation) data3;
                int n2 = DeviceInfo.SDK_LEVEL;
                // U and b0 are called on current.b in this order with the new format, and the
                // second also receives the reuse evaluation.
                current.b.U(newFormat);
                current.b.b0(newFormat, decoderCounter1);
                return;
            case 4:
                final CallCallback callCallback = (CallCallback) data1;
                final ResponseCallback callback = (ResponseCallback) data2;
                final HttpResponse response = (HttpResponse) data3;
                // Cancellation is checked when this runs, so a call canceled after its response
                // arrived reports an IOException("Canceled") instead of the response.
                if (callCallback.this$0.delegate.isCanceled()) {
                    callback.onFailure(callCallback.this$0, new IOException("Canceled"));
                } else {
                    callback.onResponse(callCallback.this$0, response);
                }
                return;
            default:
        }
    }
}
