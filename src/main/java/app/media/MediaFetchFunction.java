package app.media;

import android.net.Uri;
import android.util.Base64;

import app.download.actions.MediaFetchHandler;
import app.download.actions.PatternMatchKt;
import com.code.data.model.pinterest.PinterestResponse;
import com.code.data.model.twitch.TwitchToken;
import com.code.data.model.twitch.TwitchVideoResponse;
import com.code.data.net.TwitchAPI;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.parser.ContentParser;

import io.reactivex.rxjava3.functions.Function;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.Pair;
import org.reactivestreams.Publisher;

/**
 * Flat-map step of two resolvers. Pinterest: a pin page's response (with the page URL it came from)
 * becomes the pin's media file: the pin is looked up by the id in that URL and mapped. Twitch: once
 * the OAuth token is there, the Helix service is asked for the clip or video whose id ends the
 * link, and its data goes on to the web-view scrape of the link (MediaFetchHandler kind 2).
 */
public final class MediaFetchFunction implements Function<Object, Publisher<?>> {
    public final ContentSelector contentSelector;
    public final MediaResolver resolver;
    public final TwitchWebViewHelper twitch;
    public final String mediaUrl;
    public final ContentParser parser;

    public MediaFetchFunction(ContentSelector contentSelector, MediaResolver resolver, String mediaUrl, ContentParser parser) {
        this.contentSelector = contentSelector;
        this.resolver = resolver;
        this.twitch = null;
        this.mediaUrl = mediaUrl;
        this.parser = parser;
    }

    public MediaFetchFunction(TwitchWebViewHelper twitch, String mediaUrl, ContentSelector contentSelector, ContentParser parser) {
        this.contentSelector = contentSelector;
        this.resolver = null;
        this.twitch = twitch;
        this.mediaUrl = mediaUrl;
        this.parser = parser;
    }

    @Override
    public Publisher<?> apply(Object input) {
        if (twitch != null) {
            return fetchTwitchVideo();
        }
        Pair<?, ?> page = (Pair<?, ?>) input;
        String finalUrl = (String) page.getSecond();
        return (Publisher<?>) new ResolveStep(resolver, finalUrl == null || finalUrl.isEmpty() ? mediaUrl : finalUrl, contentSelector, mediaUrl)
                .apply((PinterestResponse) page.getFirst());
    }

    /** A link that matches the selector's clip pattern (else ".*(clip)+.*", as MediaLoaderImpl) is a clip. */
    private Publisher<?> fetchTwitchVideo() {
        TwitchToken token = twitch.twitchToken;
        String authorization = token.getAuthorizationType() + " " + token.getAccessToken();
        String clientId = new String(Base64.decode(TwitchAPI.instance.getCid(), 0), StandardCharsets.UTF_8);
        String userAgent = twitch.getUserAgent(contentSelector);
        Map<String, String> extra = contentSelector.getPat() == null ? null : contentSelector.getPat().getPatExtra();
        String clipPattern = extra == null ? null : extra.get("clip_id");
        String id = Uri.parse(mediaUrl).getLastPathSegment();
        lj.c_2<TwitchVideoResponse> response = PatternMatchKt.matches(clipPattern == null ? ".*(clip)+.*" : clipPattern, mediaUrl)
                ? twitch.twitchService.fetchClips(id, authorization, clientId, userAgent)
                : twitch.twitchService.fetchVideos(id, authorization, clientId, userAgent);
        return response.k(TwitchVideoResponse::getData).i(new MediaFetchHandler(twitch, mediaUrl, parser));
    }
}
