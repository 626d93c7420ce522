/*
 * Every role reads its inputs from the two Object fields, cast to what its constructor stored, so
 * a method called on a handler built for another role fails at its first cast. The resolve flow in
 * apply wraps a RedirectResolver for the URL and selector in an EmitterSource, creates a
 * FlowableCreate with LATEST backpressure, then applies p with the resolver's scheduler and i with
 * a ResolveStep carrying selector, URL and parser. accept matches only type 0 by value, and every
 * other type runs the list branch. onSubscribe gives the listener the player plus an Events built
 * from the flags and the collector's eventTimes.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.domain.app.model.ContentSelector;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;

import java.util.List;

import adapter.EmitterSource;
import analytics.PlaybackEventCollector;
import analytics.PlaybackEventListener;
import callback.ResultCallback;
import collections.CollectionUtils;
import listeners.EventFlags;
import listeners.ListenerRegistry;
import app.media.MediaResolver;
import app.media.RedirectResolver;
import app.media.ResolveStep;
import com.code.domain.app.parser.ContentParser;
import t9.Intrinsics;
import rx.BackpressureStrategy;
import rx.Flowable;
import rxflowable.FlowableCreate;
import rxfunction.ResultTransformer;

/**
 * The roles are picked by constructor: 0 dispatches QUEUED after an enqueue, 1 (apply) builds the
 * resolve flow, 2 (onSubscribe) forwards player events, 3 turns a download list into a single
 * success or error.
 */
public final class MediaFlowHandler implements ResultCallback, ResultTransformer, ListenerRegistry.FinishedEvent<Object> {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Type 1; str is the media URL passed to both RedirectResolver and ResolveStep.
     */
    public MediaFlowHandler(MediaResolver mediaResolver, String str) {
        this.type = 1;
        this.first = mediaResolver;
        this.second = str;
    }

    @Override
    public Object apply(Object obj) {
        MediaResolver this$0 = (MediaResolver) this.first;
        String mediaUrl = (String) this.second;
        // the (selector, parser) pair that ContentSelectorLoader makes
        hk.f_2 pair = (hk.f_2) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mediaUrl, "$mediaUrl");
        ContentSelector contentSelector = (ContentSelector) pair.c();
        ContentParser contentParser = (ContentParser) pair.d();
        RedirectResolver redirectResolver = new RedirectResolver(this$0, mediaUrl, contentSelector);
        // LATEST keeps only the newest pending item when the consumer falls behind.
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        Intrinsics.checkNotNullParameter(strategy, "backPressureStrategy");
        Intrinsics.checkNotNullParameter(redirectResolver, "executor");
        EmitterSource emitterSource = new EmitterSource(redirectResolver);
        int bufferSize = Flowable.BUFFER_SIZE;
        return new FlowableCreate<>(emitterSource, strategy).p(this$0.scheduler).i(new ResolveStep(this$0, contentSelector, mediaUrl, contentParser));
    }

    /**
     * Type 3; first is called with the first download, second with the error, and either may be
     * null.
     */
    public MediaFlowHandler(ResultCallback resultCallback, ResultCallback resultCallback2) {
        this.type = 3;
        this.first = resultCallback;
        this.second = resultCallback2;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                FetchDownloadManager this$0 = (FetchDownloadManager) this.first;
                DownloadUpdate downloadUpdate = (DownloadUpdate) this.second;
                Request it = (Request) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
                Intrinsics.checkNotNullParameter(it, "it");
                // The Request is only null-checked; the captured update is what gets the QUEUED
                // status.
                this$0.dispatchStatus(DownloadStatus.QUEUED, downloadUpdate, null);
                return;
            default:
                ResultCallback resultCallback = (ResultCallback) this.first;
                ResultCallback resultCallback2 = (ResultCallback) this.second;
                List<Download> downloads = (List) obj;
                Intrinsics.checkNotNullParameter(downloads, "downloads");
                // An empty list goes to the second callback as REQUEST_DOES_NOT_EXIST, while a
                // list such as [a, b] gives only a to the first callback; a null callback for the
                // chosen outcome drops the result.
                if (downloads.isEmpty()) {
                    ResultCallback resultCallback3 = resultCallback2;
                    if (resultCallback3 == null) {
                        return;
                    }
                    resultCallback3.accept(Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                ResultCallback resultCallback4 = resultCallback;
                if (resultCallback4 == null) {
                    return;
                }
                resultCallback4.accept(CollectionUtils.first(downloads));
                return;
        }
    }

    /**
     * Type 0; first is the manager whose dispatchStatus is called, second the update it
     * dispatches.
     */
    public MediaFlowHandler(FetchDownloadManager fetchDownloadManager, DownloadUpdate downloadUpdate) {
        this.type = 0;
        this.first = fetchDownloadManager;
        this.second = downloadUpdate;
    }

    @Override
    public void onSubscribe(Object obj, EventFlags playbackSpeed) {
        PlaybackEventCollector this$0 = (PlaybackEventCollector) this.first;
        com.google.android.exoplayer2.r_2 exoPlayer = (com.google.android.exoplayer2.r_2) this.second;
        ((PlaybackEventListener) obj).onEvents(exoPlayer, new PlaybackEventListener.Events(playbackSpeed, this$0.eventTimes));
    }

    /**
     * Type 2; second is the player handed to each listener.
     */
    public MediaFlowHandler(PlaybackEventCollector this$0, com.google.android.exoplayer2.r_2 exoplayer) {
        this.type = 2;
        this.first = this$0;
        this.second = exoplayer;
    }
}
