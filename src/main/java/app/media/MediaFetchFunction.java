package app.media;

import com.code.data.model.pinterest.PinterestResponse;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.parser.ContentParser;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import org.reactivestreams.Publisher;

/**
 * Flat-map step that turns a pin page's response (with the page URL it came from) into the pin's
 * media file: the pin is looked up by the id in that URL and mapped.
 */
public final class MediaFetchFunction implements Function<Object, Publisher<?>> {
    public final ContentSelector contentSelector;
    public final MediaResolver resolver;
    public final String mediaUrl;
    public final ContentParser parser;

    public MediaFetchFunction(ContentSelector contentSelector, MediaResolver resolver, String mediaUrl, ContentParser parser) {
        this.contentSelector = contentSelector;
        this.resolver = resolver;
        this.mediaUrl = mediaUrl;
        this.parser = parser;
    }

    @Override
    public Publisher<?> apply(Object input) {
        Pair<?, ?> page = (Pair<?, ?>) input;
        String finalUrl = (String) page.getSecond();
        return (Publisher<?>) new ResolveStep(resolver, finalUrl == null || finalUrl.isEmpty() ? mediaUrl : finalUrl, contentSelector, mediaUrl)
                .apply((PinterestResponse) page.getFirst());
    }
}
