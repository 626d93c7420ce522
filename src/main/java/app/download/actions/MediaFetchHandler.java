/*
 * Serves as one of several callbacks in the media-fetch pipeline, chosen by which constructor ran.
 * Kind 1 turns a fetched content response into a chain through JsonDataMapper and ResolveStep for
 * one URL. Kind 2 turns data maps into a chain that scrapes the page in a WebView and then maps
 * media and tokens. Kind 3 passes a download result list to the reporter's handler as a failure,
 * success or empty notice, and kind 0 updates the media viewer's title as pages change. Each
 * method reads first, second and third with the casts of its own kind.
 */
package app.download.actions;

import android.os.Handler;
import android.view.View;

import com.code.app.view.download.DownloadListFragment;
import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.ContentSelector;

import callbacks.ResultCallback;
import app.listener.DelegatingListener;
import app.listener.DispatchListener;
import app.interactor.EmptyResultTask;
import app.interactor.FailureDispatchTask;
import app.interactor.SuccessDispatchTask;
import app.errors.ForbiddenException;
import app.media.JsonDataMapper;
import app.media.MediaResolver;
import app.media.ResolveStep;
import app.media.TwitchPinterestCancelAction;
import app.media.TwitchTokenMapper;
import app.media.TwitchWebViewHelper;
import app.media.WebViewScrapeTask;
import app.media.mapping.WebViewMediaMapper;
import com.code.domain.app.parser.ContentParser;
import progress.ProgressReporter;
import app.webscraper.WebViewScraper;

import android.widget.TextView;

import app.mediaviewer.MediaItem;
import com.video.downloadvideoforfacebookandinstagram.R;
import viewerbuilder.ViewerBuilderData;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves several callbacks. The constructor sets kind and decides how first, second and
 * third are cast; kind 0 (the media viewer's page-change listener) has no branch in apply_2 or
 * onResult.
 */
public final class MediaFetchHandler implements oj.d_2, ResultCallback, ViewerBuilderData.OnImageChangeListener {
    /**
     * Their types depend on kind: resolver, URL and selector for 1; helper, URL and parser for 2;
     * reporter and two callbacks for 3; item list, overlay view and fragment for 0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MediaFetchHandler(MediaResolver resolver, String mediaUrl, ContentSelector contentSelector) {
        this.kind = 1;
        this.first = resolver;
        this.second = mediaUrl;
        this.third = contentSelector;
    }

    public MediaFetchHandler(TwitchWebViewHelper twitchWebViewHelper, String mediaUrl, ContentParser parser) {
        this.kind = 2;
        this.first = twitchWebViewHelper;
        this.second = mediaUrl;
        this.third = parser;
    }

    public MediaFetchHandler(ProgressReporter reporter, ResultCallback mediaCallback, ResultCallback contentCallback) {
        this.kind = 3;
        this.first = reporter;
        this.second = mediaCallback;
        this.third = contentCallback;
    }

    public MediaFetchHandler(ArrayList viewList, View view, DownloadListFragment fragment) {
        this.kind = 0;
        this.first = viewList;
        this.second = view;
        this.third = fragment;
    }

    @Override
    public Object apply_2(Object obj) throws ForbiddenException {
        // Only kind 1 has its own case; every other kind takes the default branch and is treated
        // as kind 2.
        switch (kind) {
            case 1: {
                MediaResolver this$0 = (MediaResolver) first;
                String mediaUrl = (String) second;
                ContentSelector contentSelector = (ContentSelector) third;
                hk.f_2 contentResponse = (hk.f_2) obj;
                t9.m_2.e(this$0, "this$0");
                t9.m_2.e(mediaUrl, "$mediaUrl");
                t9.m_2.e(contentSelector, "$contentSelector");
                // The response yields two strings: the first is checked and fed into the chain,
                // the second goes to ResolveStep.
                String str = (String) contentResponse.a();
                String str2 = (String) contentResponse.b();
                // A response flagged with "manifest_restricted" throws ForbiddenException carrying
                // the response text instead of building a chain.
                if (al.p_2.u(str, "manifest_restricted", false, 2)) {
                    throw new ForbiddenException(str);
                }
                // The chain is only assembled and returned, with the resolver's scheduler passed
                // in before JsonDataMapper and then ResolveStep.
                return lj.c_2.j(str).p(this$0.scheduler).i(new JsonDataMapper(this$0, 1))
                        .i(new ResolveStep(this$0, str2, contentSelector, mediaUrl));
            }
            default: {
                TwitchWebViewHelper this$02 = (TwitchWebViewHelper) first;
                String pageUrl = (String) second;
                ContentParser parser = (ContentParser) third;
                List dataMaps = (List) obj;
                t9.m_2.e(this$02, "this$0");
                t9.m_2.e(pageUrl, "$mediaUrl");
                t9.m_2.e(parser, "$parser");
                // One WebViewScraper is shared by the scrape task and the cancel action, so
                // cancelling reaches the same scraper that loads the page.
                WebViewScraper webViewScraper = new WebViewScraper(parser.wr);
                kotlin.jvm.internal.Ref.BooleanRef scrapeFlag = new kotlin.jvm.internal.Ref.BooleanRef();
                kotlin.jvm.internal.Ref.ObjectRef<WebViewResult> resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                WebViewScrapeTask webViewScrapeTask = new WebViewScrapeTask(this$02, webViewScraper, pageUrl, parser, resultRef, scrapeFlag);
                lj.a_2 strategy = lj.a_2.LATEST;
                DispatchListener dispatchListener = new DispatchListener(webViewScrapeTask);
                tj.c_2 source = new tj.c_2<>(dispatchListener, strategy);
                WebViewMediaMapper webViewMediaMapper = this$02.mediaMapper;
                DelegatingListener delegatingListener = new DelegatingListener(webViewMediaMapper);
                // Stages are chained in this order: scrape source, WebViewMediaMapper, the cancel
                // action, the helper's scheduler, TwitchTokenMapper, then ResolveStep with the
                // incoming data maps; the assembled chain is what is returned.
                lj.c_2 mapped = new tj.k_2<>(source, delegatingListener).g(new TwitchPinterestCancelAction(webViewScraper, 1)).p(this$02.schedulerProvider.getScheduler());
                TwitchTokenMapper twitchMapper = new TwitchTokenMapper(this$02, 1);
                tj.s_2 withTokens = new tj.s_2<>(mapped, twitchMapper);
                ResolveStep resolveStep = new ResolveStep(dataMaps, pageUrl, this$02, parser);
                return new tj.k_2<>(withTokens, resolveStep::apply);
            }
        }
    }

    /**
     * Kind 0: the media viewer moved to another page; the overlay's title shows that item's title.
     */
    @Override
    public void onImageChange(int position) {
        ArrayList viewList = (ArrayList) first;
        View overlayView = (View) second;
        TextView tvTitle = (TextView) overlayView.findViewById(R.id.tvTitle);
        // The bounds check ignores positions outside the list, and a missing title view leaves the
        // overlay unchanged.
        if (tvTitle != null && position >= 0 && position < viewList.size()) {
            tvTitle.setText(((MediaItem) viewList.get(position)).title);
        }
    }

    @Override
    public void onResult(Object obj) {
        // onResult does not check kind and assumes the kind 3 constructor, where second is the
        // callback for failures and empty results and third the one for success.
        ProgressReporter this$0 = (ProgressReporter) first;
        ResultCallback flushCallback = (ResultCallback) second;
        ResultCallback finishCallback = (ResultCallback) third;
        List list = (List) obj;
        t9.m_2.e(this$0, "this$0");
        t9.m_2.e(list, "result");
        // An empty list posts EmptyResultTask to flushCallback; otherwise one pair is taken from
        // the list and its error field decides the path.
        if (!list.isEmpty()) {
            hk.f_2 pair = (hk.f_2) ik.k_2.D(list);
            // Any error other than Error.NONE posts FailureDispatchTask to flushCallback, while
            // NONE posts SuccessDispatchTask to finishCallback; posting to the reporter's Handler
            // runs both on that handler's thread rather than the caller's.
            if (pair.d() != com.tonyodev.fetch2.Error.NONE) {
                this$0.handler.post(new FailureDispatchTask(flushCallback, pair));
            } else {
                Handler handler = this$0.handler;
                handler.post(new SuccessDispatchTask(finishCallback, pair));
            }
        } else {
            this$0.handler.post(new EmptyResultTask(flushCallback));
        }
    }
}
