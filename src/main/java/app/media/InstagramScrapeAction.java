/*
 * Starts an Instagram page scrape when invoked with a result emitter: it checks connectivity, then
 * hands WebViewScraper.loadPage an InstagramWebHandler that shares both the foundResources flag
 * and the emitter. Results reach the caller later through that handler, never through the return
 * value, which is Unit.
 */
package app.media;

import app.fetch.NetworkException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import logging.Logger2;
import app.network.NetworkUtils;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;

public final class InstagramScrapeAction extends Lambda
        implements Function1 {
    public final ContentParser parser;
    public final InstagramResolverDeps resolver;
    public final WebViewScraper scraper;
    public final String mediaUrl;
    /**
     * Shared with InstagramWebHandler, which sets it when a response parses and reads it at end of
     * input to decide whether to emit an error.
     */
    public final Ref.BooleanRef foundResources;


    public InstagramScrapeAction(InstagramResolverDeps instagramHelper, WebViewScraper webScraper, String string, ContentParser structureParser, Ref.BooleanRef foundResources) {
        super(1);
        this.resolver = instagramHelper;
        this.scraper = webScraper;
        this.mediaUrl = string;
        this.parser = structureParser;
        this.foundResources = foundResources;
    }

    @Override
    public Object invoke(Object object) {

        try {

            Function2 resultEmitter = (Function2) object;

            Intrinsics.checkNotNullParameter(resultEmitter, "resultEmitter");

            Logger2.log("Instagram try using web");

            // Offline, no load is started and the NetworkException goes to the invoker, not
            // through the emitter.
            if (NetworkUtils.isConnected(this.resolver.context)) {

                this.scraper.loadPage(this.resolver.context, this.mediaUrl, this.parser, new InstagramWebHandler(this.resolver, this.foundResources, resultEmitter));

                return Unit.INSTANCE;

            } else {

                throw new NetworkException("Network is not connected");
            }
        } catch (Throwable th) {
            // Rethrows whatever was caught, unchanged and unwrapped, so the caller sees the
            // original exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
