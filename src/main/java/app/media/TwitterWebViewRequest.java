/*
 * Starts a web-view scrape of one media URL when called with a result emitter. b casts its
 * argument to sk.q_2 and throws NetworkException when NetworkUtils.isConnected reports the deps'
 * context offline. Otherwise it calls WebViewScraper.loadPage with that context, the URL, the
 * parser and a new TwitterResultHandler that shares foundResources and the emitter. Results arrive
 * through that handler; b itself returns hk.k_2.a.
 */
package app.media;

import app.fetch.NetworkException;
import app.network.NetworkUtils;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;

public final class TwitterWebViewRequest extends tk.j_2 implements sk.l_2 {
    public final PinResolverDeps pinResolverDeps;
    public final WebViewScraper scrapper;
    public final String mediaUrl;
    public final ContentParser parser;
    public final tk.o_2 foundResources;

    public TwitterWebViewRequest(PinResolverDeps pinResolverDeps, WebViewScraper scrapper, String mediaUrl, ContentParser parser, tk.o_2 foundResources) {
        super(1);
        this.pinResolverDeps = pinResolverDeps;
        this.scrapper = scrapper;
        this.mediaUrl = mediaUrl;
        this.parser = parser;
        this.foundResources = foundResources;
    }

    @Override
    public Object b(Object obj) {
        try {
            sk.q_2 resultEmitter = (sk.q_2) obj;
            t9.m_2.e(resultEmitter, "resultEmitter");
            am.a_2.a("Twitter try using webview");
            if (!NetworkUtils.isConnected(this.pinResolverDeps.context)) {
                throw new NetworkException("Network is not connected");
            }
            // Each call makes a fresh handler, but foundResources is the same object for all of
            // them, so its value carries over between calls.
            this.scrapper.loadPage(this.pinResolverDeps.context, this.mediaUrl, this.parser, new TwitterResultHandler(this.foundResources, this.pinResolverDeps, resultEmitter));
            return hk.k_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
