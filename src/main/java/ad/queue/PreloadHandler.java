/*
 * Receives the load result of one ad source during sequential preloading. A null error from a
 * ready source ends the chain by passing null to onFinished. Any error, or a source that loaded
 * but is not ready, logs its network name and makes the queue preload the next remaining source
 * with the same list and final callback.
 */
package ad.queue;

import app.ads2.AdSource;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class PreloadHandler extends Lambda implements Function1 {

    public final AdSource adSource;
    public final AdSourceQueue queue;
    public final LinkedList<AdSource> ads;
    public final Function1<String, Unit> onFinished;


    public PreloadHandler(AdSource adSource, AdSourceQueue queue, LinkedList<AdSource> ads, Function1<? super String, Unit> onFinished) {
        super(1);
        this.adSource = adSource;
        this.queue = queue;
        this.ads = ads;
        this.onFinished = (Function1<String, Unit>) onFinished;
    }

    @Override
    public Object invoke(Object obj) {
        String error = (String) obj;
        if (error == null && adSource.isReady()) {
            onFinished.invoke(null);
        } else {
            Logger2.log("Ad source preload and wait error or no reward available " + adSource.getAdInfo().getNetworkName() + ", error " + error);
            queue.preloadNext(ads, onFinished);
        }
        return Unit.INSTANCE;
    }
}
