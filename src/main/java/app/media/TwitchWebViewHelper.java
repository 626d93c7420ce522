package app.media;

import android.content.Context;
import android.os.Build;

import app.media.mapping.WebViewMediaMapper;
import app.media.services.TwitchAuthApi;
import app.media.services.TwitchVideoApi;
import app.media2.ApiMediaResolver;
import com.code.data.model.twitch.TwitchToken;
import com.code.data.utils.DataUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.video.downloadvideoforfacebookandinstagram.R;

import config.AppConfigHolder;
import executor.PostExecutionThread;
import t9.m_2;

/**
 * Data source of the Twitch resolver: the OAuth service (client-credentials token, kept here
 * with its expiry), the Helix video/clip service, the web-view result mapper and the scheduler
 * that the scraped results are mapped on.
 */
public final class TwitchWebViewHelper implements ApiMediaResolver {
    public final Context context;
    public final PostExecutionThread schedulerProvider;
    public final DataUtils dataUtils;
    public final WebViewMediaMapper mediaMapper;
    public final TwitchAuthApi twitchOauthService;
    public final TwitchVideoApi twitchService;
    /** The last token the OAuth service gave, or null before the first request. */
    public TwitchToken twitchToken;

    public TwitchWebViewHelper(Context context, PostExecutionThread schedulerProvider, DataUtils dataUtils,
            WebViewMediaMapper mediaMapper, TwitchAuthApi twitchOauthService, TwitchVideoApi twitchService) {
        m_2.e(context, "context");
        m_2.e(schedulerProvider, "postExecutionThread");
        m_2.e(dataUtils, "dataUtils");
        m_2.e(mediaMapper, "mediaMapper");
        m_2.e(twitchOauthService, "twitchOauthService");
        m_2.e(twitchService, "twitchService");
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.dataUtils = dataUtils;
        this.mediaMapper = mediaMapper;
        this.twitchOauthService = twitchOauthService;
        this.twitchService = twitchService;
    }

    /** The config's Twitch selector ("twchs"), or an empty selector when the config has none. */
    public final ContentSelector getContentSelector() {
        AppConfig appConfig = AppConfigHolder.appConfig;
        ContentSelector selector = appConfig.getTwchs();
        return selector == null ? new ContentSelector() : selector;
    }

    /** The desktop user agent when the selector asks for it, else the device's mobile one. */
    public final String getUserAgent(ContentSelector contentSelector) {
        if (contentSelector.isUseUAPC()) {
            return context.getString(R.string.user_agent_string_pc);
        }
        return context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
    }
}
