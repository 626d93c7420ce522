/*
 * Starts a web-view scrape of one media URL when called with a result emitter. b casts its
 * argument to sk.q_2 and throws NetworkException when NetworkUtils.isConnected reports the
 * config's context offline. Otherwise it calls WebViewScraper.loadPage with that context, the URL,
 * the parser and a VideoUrlEmitter built from foundResources, the emitter and the config. Results
 * reach the emitter through that callback; b itself returns hk.k_2.a.
 */
package app.media;

import app.fetch.NetworkException;
import app.network.NetworkUtils;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;

public final class FacebookWebViewRequest extends tk.j_2 implements sk.l_2 {
    public final MediaExtractorConfig extractorConfig;
    public final WebViewScraper scrapper;
    public final String mediaUrl;
    public final ContentParser parser;
    public final tk.o_2 foundResources;

    public FacebookWebViewRequest(MediaExtractorConfig extractorConfig, WebViewScraper scrapper, String mediaUrl, ContentParser parser, tk.o_2 foundResources) {
        super(1);
        this.extractorConfig = extractorConfig;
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
            am.a_2.a("Facebook try using webview");
            if (!NetworkUtils.isConnected(this.extractorConfig.context)) {
                throw new NetworkException("Network is not connected");
            }
            // Each call builds a new VideoUrlEmitter, but every one of them gets the same
            // foundResources object held by this request.
            this.scrapper.loadPage(this.extractorConfig.context, this.mediaUrl, this.parser, new VideoUrlEmitter(this.foundResources, resultEmitter, this.extractorConfig));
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
