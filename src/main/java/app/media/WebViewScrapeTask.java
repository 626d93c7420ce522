/*
 * Starts a WebView load of the media page when invoked with the result emitter. The
 * WebViewResultCallback it wires up shares this task's videoInfo and foundResources refs. Without
 * a network connection it throws NetworkException instead of loading. Any throwable is rethrown
 * unchanged through rethrow.
 */
package app.media;

import app.network.NetworkUtils;
import app.webscraper.WebViewScraper;

import com.code.data.model.webview.WebViewResult;

import logging.Logger2;
import kotlin.Unit;
import com.code.domain.app.parser.ContentParser;
import app.fetch.NetworkException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WebViewScrapeTask extends Lambda implements Function1 {
	public final TwitchWebViewHelper helper;
	public final WebViewScraper scraper;
	public final String mediaUrl;
	public final ContentParser parser;
	public final ObjectRef<WebViewResult> videoInfo;
	public final BooleanRef foundResources;

	public WebViewScrapeTask(TwitchWebViewHelper twitchWebViewHelper, WebViewScraper webViewScraper, String mediaUrl, ContentParser contentParser, ObjectRef<WebViewResult> objectRef, BooleanRef booleanRef) {
		super(1);
		helper = twitchWebViewHelper;
		scraper = webViewScraper;
		this.mediaUrl = mediaUrl;
		parser = contentParser;
		videoInfo = objectRef;
		foundResources = booleanRef;
	}

	@Override
	public Object invoke(Object emitter) {
		try {
			Function3 resultEmitter = (Function3) emitter;
			Intrinsics.checkNotNullParameter(resultEmitter, "resultEmitter");
			Logger2.debug("TwitchService try using webview");
			// Connectivity is checked before loading, so an offline device fails fast rather than
			// waiting on the page.
			if (NetworkUtils.isConnected(helper.context)) {
				scraper.loadPage(helper.context, mediaUrl, parser, new WebViewResultCallback(helper, videoInfo, parser, foundResources, resultEmitter));
				return Unit.INSTANCE;
			}
			throw new NetworkException("Network is not connected");
		} catch (Throwable thrown) {
			// The generic rethrow lets checked throwables escape invoke without declaring them.
			// The throw keyword only tells the compiler that this path ends.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
