/*
 * Starts a webview page load for mediaUrl when invoked with a three-argument result emitter, after
 * confirming a network connection through the resolver's context. The load gets a
 * WebViewResultHandler built around the same emitter, the shared foundResources flag and the
 * resolver. All results and the terminal signal therefore reach the caller through the emitter
 * rather than through the return value, which is Unit.
 */
package app.media;

import app.fetch.NetworkException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import logging.Logger2;
import app.network.NetworkUtils;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;

public final class WebViewScrapeAction extends Lambda
        implements Function1 {
    public final ContentParser parser;
    public final WebViewResolverDeps resolver;
    /**
     * Shared with WebViewResultHandler, which sets it on each emitted result and reads it at end
     * of input.
     */
    public final Ref.BooleanRef foundResources;
    public final WebViewScraper scraper;
    public final String mediaUrl;

    public WebViewScrapeAction(WebViewResolverDeps webViewHelper, WebViewScraper webScraper, String string, ContentParser structureParser, Ref.BooleanRef foundResources) {
        super(1);
        this.resolver = webViewHelper;
        this.scraper = webScraper;
        this.mediaUrl = string;
        this.parser = structureParser;
        this.foundResources = foundResources;
    }

    @Override
    public Object invoke(Object object) {

        try {

            Function3 p1 = (Function3) object;

            Intrinsics.checkNotNullParameter(p1, "resultEmitter");

            Logger2.log("Tiktok try using webview");

            // Offline, no load is started and a NetworkException is thrown to the invoker, not
            // sent through the emitter.
            if (NetworkUtils.isConnected(this.resolver.context)) {

                this.scraper.loadPage(this.resolver.context, this.mediaUrl, this.parser, new WebViewResultHandler(this.foundResources, p1, this.resolver));

                return Unit.INSTANCE;

            } else {

                throw new NetworkException("Network is not connected");

            }
        } catch (Throwable thrown) {

            // Rethrows whatever was caught, unchanged, so the caller sees the original exception
            // type.
            throw sneakyThrow(thrown);

        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
