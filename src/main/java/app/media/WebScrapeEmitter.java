/*
 * Launches a WebViewScraper page load for mediaUrl when invoked with a three-argument result
 * emitter, leaving all parsing and emitting to SocialResultHandler. The return value is Unit;
 * results flow only through the emitter.
 */
package app.media;

import com.code.data.model.webview.WebViewResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts a page load for mediaUrl and hands the shared result holder and found flag to a
 * SocialResultHandler, so that callback can write to state this emitter also holds.
 */
public final class WebScrapeEmitter extends Lambda implements Function1 {
    /**
     * The same instance goes to SocialResultHandler, so a flag it sets can be read here.
     */
    public final AtomicBoolean foundResources;

    /**
     * Holder shared by reference with the handler; a value the handler stores shows up through
     * this field.
     */
    public final Ref.ObjectRef<WebViewResult> videoInfo;

    public final ContentParser parser;

    public final WebViewScraper scraper;

    public final String mediaUrl;
    public final ApiResolverDeps resolver;

    public WebScrapeEmitter(WebViewScraper webScraper, ApiResolverDeps scrapeAction, String string, ContentParser structureParser, Ref.ObjectRef<WebViewResult> videoInfo, AtomicBoolean foundResources) {
        super(1);
        this.scraper = webScraper;
        this.resolver = scrapeAction;
        
        this.mediaUrl = string;
        this.parser = structureParser;
        this.videoInfo = videoInfo;
        this.foundResources = foundResources;
    }

    @Override
    public Object invoke(Object object) {
        // A null emitter fails before any page load starts; the argument is then cast to
        // Function3, so another function type fails with ClassCastException.
        Intrinsics.checkNotNullParameter(object, "resultEmitter");

        this.scraper.loadPage(resolver.context, mediaUrl, parser, new SocialResultHandler(resolver, videoInfo, parser, foundResources, (Function3) object));
        return Unit.INSTANCE;
    }
}
