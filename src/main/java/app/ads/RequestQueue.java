package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.a_2;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.rx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/// Queue of requests served by a cache dispatcher and a pool of network dispatchers.
public final class RequestQueue {

    /**
     * Tracks every request enqueued here; guarded by its own monitor.
     */
    public final Set<a_2<?>> currentRequests;
    public final PriorityBlockingQueue<a_2<?>> cacheQueue;
    public final PriorityBlockingQueue<a_2<?>> networkQueue;
    public final AtomicInteger sequenceGenerator;
    public eu cacheDispatcher;
    public final rx[] dispatchers;
    public final RequestCache cache;
    public final gy network;
    public final ResponseDispatcher delivery;
    public final List<BidAdResponse> finishedListeners;
    public final List<RequestEventListener> requestFinishedListeners;

    public RequestQueue(RequestCache cache, gy network) {
        delivery = new ResponseDispatcher(new Handler(Looper.getMainLooper()));
        sequenceGenerator = new AtomicInteger();
        currentRequests = new HashSet<>();
        cacheQueue = new PriorityBlockingQueue<>();
        networkQueue = new PriorityBlockingQueue<>();
        finishedListeners = new ArrayList<>();
        requestFinishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // The network pool has a fixed size of four dispatchers.
        dispatchers = new rx[4];
    }

    /// Starts the dispatchers in this queue.
    public final void start() {
        // Make sure any currently running dispatchers are stopped.
        if (cacheDispatcher != null) {
            cacheDispatcher.l = true;
            cacheDispatcher.interrupt();
        }
        for (final rx mDispatcher : dispatchers) {
            if (mDispatcher != null) {
                mDispatcher.l = true;
                mDispatcher.interrupt();
            }
        }
        // Create the cache dispatcher and start it.
        cacheDispatcher = new eu(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        // Create network dispatchers (and corresponding threads) up to the pool size.
        for (int i = 0; i < dispatchers.length; i++) {
            rx networkDispatcher =
                    new rx(networkQueue, network, cache, delivery);
            dispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /// Notifies the request listeners.
    public final void sendRequestEvent(a_2<?> request, int event) {
        synchronized (requestFinishedListeners) {
            for (RequestEventListener listener : requestFinishedListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    /// Adds a request to this queue.
    /// @return The request passed in
    public final <T> a_2<T> enqueue(a_2<T> request) {
        // Tag the request as belonging to this queue and add it to the set of current requests.
        request.o = this;
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        // Process requests in the order they are added.
        request.n = sequenceGenerator.incrementAndGet();
        request.l("add-to-queue");
        // Listeners hear event 0 before the request reaches either queue.
        sendRequestEvent(request, 0);
        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.p) {
            networkQueue.add(request);
            return request;
        }
        cacheQueue.add(request);
        return request;
    }
}
