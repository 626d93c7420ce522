/*
 * Queues a RangeRequest for url with the value i on fetch, so listener hears about that request.
 */
package app.listener;

import v4.RangeRequest;
import v4.RequestListener;
import v4.RequestQueue;

public final class RangeRequests{

    public static void enqueueRange(String url, int i, RequestQueue fetch, RequestListener listener){
        fetch.enqueue(listener, new RangeRequest(url, i));
    }
}
