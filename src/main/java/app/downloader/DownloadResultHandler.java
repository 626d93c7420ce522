/*
 * Serves two roles through two constructors, with first and second holding different types. Built
 * from a MediaResolver and ContentParser, apply rewrites a WebViewResult's URL through the
 * resolver's applyReplacements and maps the result with webViewResultMapper. Built from a
 * DownloadUpdate and FetchDownloadManager, accept stores a Fetch Error's throwable on the update,
 * dispatches ERROR and then logs it. Calling the method of the other role fails on its first cast.
 */
package app.downloader;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.data.model.webview.WebViewResult;
import com.tonyodev.fetch2.Error;

import callback.ResultCallback;
import logging.Logger2;
import app.media.mapping.WebViewMediaMapper;
import app.media.MediaResolver;
import com.code.domain.app.parser.ContentParser;
import t9.Intrinsics;
import rxfunction.ResultTransformer;

public final class DownloadResultHandler implements ResultCallback, ResultTransformer {
    public final Object first;
    public final Object second;

    public DownloadResultHandler(MediaResolver mediaResolver, ContentParser contentParser) {
        this.first = mediaResolver;
        this.second = contentParser;
    }

    @Override
    public Object apply(final Object obj) {
        MediaResolver this$0 = (MediaResolver) this.first;
        ContentParser parser = (ContentParser) this.second;
        WebViewResult webViewResult = (WebViewResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(parser, "$parser");
        WebViewMediaMapper webViewMediaMapper = this$0.webViewResultMapper;
        // setUrl changes the passed WebViewResult itself, so the mapper sees the replaced URL and
        // the caller's object keeps it as well.
        webViewResult.setUrl(this$0.applyReplacements(webViewResult.getUrl(), parser));
        return webViewMediaMapper.mapResult(webViewResult);
    }

    public DownloadResultHandler(DownloadUpdate downloadUpdate, FetchDownloadManager fetchDownloadManager) {
        this.first = downloadUpdate;
        this.second = fetchDownloadManager;
    }

    @Override
    public void accept(Object obj) {
        DownloadUpdate downloadUpdate = (DownloadUpdate) this.first;
        FetchDownloadManager fetchDownloadManager = (FetchDownloadManager) this.second;
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(downloadUpdate, "$downloadUpdate");
        Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is set before dispatch so receivers of ERROR can read the throwable.
        downloadUpdate.setError(error.getThrowable());
        fetchDownloadManager.dispatchStatus(DownloadStatus.ERROR, downloadUpdate, null);
        Logger2.error(error.getThrowable());
    }
}
