package app.media;

import com.code.data.model.pinterest.PinterestResponse;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Reads a pin page's JSON as a PinterestResponse: kind 0 takes the scrape's (JSON, page URL)
 * pair and keeps the page URL beside the response; kind 1 takes the JSON alone.
 */
public final class JsonDataMapper implements Function<Object, Object>, oj.d_2<Object> {
    public final MediaResolver resolver;
    public final int kind;

    public JsonDataMapper(MediaResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 0) {
            Pair<?, ?> page = (Pair<?, ?>) input;
            PinterestResponse response = (PinterestResponse) new PinterestResponseParser(resolver, (String) page.getFirst()).invoke();
            return new Pair<>(response, page.getSecond());
        }
        return new PinterestResponseParser(resolver, (String) input).invoke();
    }

    @Override
    public Object apply_2(Object input) {
        return lj.c_2.j(apply(input));
    }
}
