package app.playback;

import app.media.ApiResolverDeps;
import app.media.ContentSelectorLoader;
import app.media.RetryFunction;
import app.media.RetryResultMapper;
import app.media.WebViewResolverDeps;
import app.media.mapping.InstagramMediaMapper;
import app.media.mapping.WebViewMediaMapper;
import com.code.data.model.instagram.InstagramResponse;
import com.code.data.model.webview.WebViewResult;

import kotlin.jvm.functions.Function0;

/**
 * Steps of the media fetchers, by the object it is built with:
 * - an InstagramMediaMapper: maps each Instagram response to its media file;
 * - a WebViewMediaMapper: maps each web-view result (with its children) to its media file;
 * - the web-view or API resolver's dependencies: the retry handler (errors paired with the attempt
 *   numbers 1 to 3, each retried after a wait of that many seconds, the third passed on);
 * - a content selector loader: the source that emits the loaded (selector, parser) pair.
 */
public final class MediaMapperFunction implements oj.d_2<Object>, lj.e_2<Object> {
    public final int kind;
    public final Object target;

    public MediaMapperFunction(InstagramMediaMapper mapper) {
        this.kind = 0;
        this.target = mapper;
    }

    public MediaMapperFunction(WebViewResolverDeps resolverDeps) {
        this.kind = 1;
        this.target = resolverDeps;
    }

    public MediaMapperFunction(WebViewMediaMapper mapper) {
        this.kind = 3;
        this.target = mapper;
    }

    public MediaMapperFunction(ApiResolverDeps resolverDeps) {
        this.kind = 1;
        this.target = resolverDeps;
    }

    public MediaMapperFunction(ContentSelectorLoader loader) {
        this.kind = 2;
        this.target = loader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object value) {
        if (kind == 0) {
            return ((InstagramMediaMapper) target).mapResponse((InstagramResponse) value);
        }
        if (kind == 3) {
            return ((WebViewMediaMapper) target).mapResult((WebViewResult) value);
        }
        return ((lj.c_2<Throwable>) value).r(lj.c_2.l(1, 3), RetryResultMapper.INSTANCE).i(RetryFunction.instance);
    }

    @Override
    public void d(lj.d_2<Object> emitter) {
        if (emitter.isCancelled()) {
            return;
        }
        try {
            Object result = ((Function0<?>) target).invoke();
            if (!emitter.isCancelled()) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        } catch (Throwable error) {
            if (!emitter.isCancelled()) {
                emitter.onError(error);
            }
        }
    }
}
