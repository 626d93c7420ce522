/*
 * Resolves an Instagram post or TV URL to MediaFile results. load first pulls the media short code
 * out of the URL with a configurable regex. Without a code it returns a stream holding an
 * IllegalArgumentException. With a code, the ins selector in AppConfig picks the route. If its
 * login info requires web data, a ContentParser is assembled from decrypted selector values and an
 * InstagramScrapeAction loads a data URL in a web view. Otherwise the service's fetchPost is
 * called with a chosen user agent. Both routes map results through MediaMapperFunction with the
 * shared InstagramMediaMapper.
 */
package app.media2;

import al.l_2;

import android.os.Build;

import config.AppConfigHolder;
import com.code.data.utils.DataUtils;

import app.listener.DispatchListener;

import app.media.HeaderMapType;
import app.media.InstagramResolverDeps;
import app.media.InstagramScrapeAction;
import app.media.ResourceUrlListType;
import app.media.ScraperCloser;

import app.media.mapping.InstagramMediaMapper;

import com.code.domain.app.parser.ContentParser;

import app.playback.MediaMapperFunction;

import repository.MediaRequest;

import app.webscraper.WebViewScraper;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;
import com.code.domain.app.model.RequireLoginInfo;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import t9.m_2;

import kotlin.jvm.internal.Ref;

public final class ShortCodeMediaFetcher implements MediaRequest {

    /**
     * Supplies the service, mapper, context, DataUtils parser and post-execution scheduler used by
     * the two fetch routes.
     */
    public final InstagramResolverDeps dataStore;

    public ShortCodeMediaFetcher(InstagramResolverDeps dataStore) {
        m_2.e(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public lj.c_2<MediaFile> load(String mediaUrl) {
        lj.c_2<MediaFile> result;
        m_2.e(mediaUrl, "mediaUrl");
        InstagramResolverDeps instagramResolverDeps = this.dataStore;
        Objects.requireNonNull(instagramResolverDeps);
        m_2.e(mediaUrl, "mediaUrl");
        AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
        // A pattern from config must also put the short code in capture group 2, because the
        // lookup below reads only that group.
        String pattern = AppConfigHolder.appConfig.getInstagramVideoPattern();
        if (pattern == null) {
            // Fallback pattern; the media short code is capture group 2
            pattern = ".*/(p|tv)/([^/]+)[/\\?].*";
        }
        al.e_2 match = new al.g_2(pattern).b(mediaUrl);
        al.d_2 groups;
        al.c_2 group;
        String value;
        // If there is no match, no group list or no group 2, value stays null and load takes the
        // error branch.
        if (match != null && (groups = ((al.f_2) match).a) != null && (group = groups.get(2)) != null) {
            value = group.a;
        } else {
            value = null;
        }
        AppConfig appConfig = AppConfigHolder.appConfig;
        if (value != null) {
            ContentSelector selector = appConfig.getIns();
            // The default selector has empty parser, wr and cv strings, a fixed encrypted ws
            // value, and both ads and the PC user agent off; no login info is set on it here.
            if (selector == null) {
                selector = new ContentSelector();
                selector.setParser("");
                selector.setWs("HvdNwHPvLiqIUVD3OVef4SLnX5tZpoyDfKAxRiC2SCt2sS8sxayzMpANbcW5TGpMHXQIKD3B1VJDZwTTgnuzmKCTCWCpdaIyaA/7Tk79vRV0O6pNvc/2wGgi5MiDBaZo/EJ4deSxT+hAIxqgA7ESeVtml0uWzMc/uRZgJHbaJtOXNF94+QomR2Vs96KuMBop03JXqc3F0FWupAW8hKN3VOMKTXYzYJ68AoPpzx801e88nTW4j/0Ha+QMLD4U3al/Uuwcvx65sFM75dekNoZIkrFgFbdPLXu0pGRjxahYJjQ=");
                selector.setWr("");
                selector.setCv("");
                selector.setAllowAds(false);
                selector.setUseUAPC(false);
            }
            RequireLoginInfo rlgnInfo = selector.getRlgnInfo();
            // Login-only media is scraped through a web view, everything else goes through the service
            if (rlgnInfo != null && rlgnInfo.isRequireLoginWebData()) {
                ContentParser contentParser = new ContentParser();
                EncryptUtils.AesHelper aesHelper = EncryptUtils.AesHelper;
                m_2.e(EncryptUtils.AesHelper.decrypt(selector.getParser(), null, null), "<set-?>");
                contentParser.setWs(EncryptUtils.AesHelper.decrypt(selector.getWs(), null, null));
                DataUtils dataUtils = instagramResolverDeps.dataUtils;
                String strDecrypt = EncryptUtils.AesHelper.decrypt(selector.getWr(), null, null);
                Type type = new ResourceUrlListType().type;
                m_2.d(type, "object : TypeToken<List<String>>() {}.type");
                ArrayList arrayList = (ArrayList) dataUtils.fromJson(strDecrypt, type);
                // A null parse result falls back to an empty list, so the scraper built below
                // always gets a non-null list.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                contentParser.setWr(arrayList);
                String strDecrypt2 = EncryptUtils.AesHelper.decrypt(selector.getCv(), null, null);
                Type type2 = new HeaderMapType().type;
                m_2.d(type2, "object : TypeToken<HashMap<String, String>>() {}.type");
                HashMap map = (HashMap) dataUtils.fromJson(strDecrypt2, type2);
                // A null parse result falls back to an empty header map.
                if (map == null) {
                    map = new HashMap();
                }
                contentParser.setCv(map);
                contentParser.useUapc = selector.isUseUAPC();
                contentParser.allowAds = selector.isAllowAds();
                contentParser.wsDla = selector.getWsDla();
                contentParser.wsjnDla = selector.getWsjnDla();
                contentParser.vidato = selector.getVidato();
                RequireLoginInfo rlgnInfo2 = selector.getRlgnInfo();
                // A missing login info is replaced with a fresh RequireLoginInfo, so its data URL
                // can be read below.
                if (rlgnInfo2 == null) {
                    rlgnInfo2 = new RequireLoginInfo();
                }
                String dataUrl = rlgnInfo2.getRequireLoginDataUrl().length() == 0 ? "https://www.instagram.com/p/" + value + "/?__a=1" : l_2.n(rlgnInfo2.getRequireLoginDataUrl(), "@{mediaId}", value, false, 4);
                WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
                Ref.BooleanRef resultHolder = new Ref.BooleanRef();
                // The scrape action loads dataUrl, not the original mediaUrl passed to load.
                InstagramScrapeAction scrapeAction = new InstagramScrapeAction(instagramResolverDeps, webViewScraper, dataUrl, contentParser, resultHolder);
                lj.a_2 backpressureStrategy = lj.a_2.LATEST;
                m_2.e(backpressureStrategy, "backPressureStrategy");
                m_2.e(scrapeAction, "executor");
                DispatchListener delegatingListener = new DispatchListener(scrapeAction);
                int bufferSize = lj.c_2.h;
                lj.c_2 sourceStream = new tj.c_2<>(delegatingListener, backpressureStrategy);
                InstagramMediaMapper instagramMediaMapper = instagramResolverDeps.mapper;
                // Scraped results are mapped first, then handed to ScraperCloser with 0 for this
                // scraper, and finally delivered on the post-execution scheduler.
                result = sourceStream.k(new MediaMapperFunction(instagramMediaMapper)).g(new ScraperCloser(webViewScraper, 0)).p(instagramResolverDeps.postExecutionThread.getScheduler());
            } else {
                ContentSelector insSelector = appConfig.getIns();
                // useUapc is true only when the ins selector exists and has its flag set; a
                // missing selector means the mobile user agent.
                boolean useUapc = false;
                if (insSelector != null) {
                    if (insSelector.isUseUAPC()) {
                        useUapc = true;
                    }
                }
                // The mobile user agent string resource is filled with the OS release, device
                // model and build display id of the running device.
                String string = useUapc ? instagramResolverDeps.context.getString(R.string.user_agent_string_pc) : instagramResolverDeps.context.getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
                m_2.d(string, "if (config.ins?.useUAPC == true) {\n                    context.getString(R.string.user_agent_string_pc)\n                }\n                else {\n                    context.getString(R.string.user_agent_string, Build.VERSION.RELEASE,\n                        if (com.code.data.BuildConfig.DEBUG) \"E6883\" else Build.MODEL, Build.DISPLAY)\n                }");
                // The service route passes the short code, 1 and the chosen user agent to
                // fetchPost; this route adds no scheduler switch and no scraper cleanup.
                lj.c_2 apiStream = instagramResolverDeps.service.fetchPost(value, 1, string);
                InstagramMediaMapper instagramMediaMapper2 = instagramResolverDeps.mapper;
                result = apiStream.k(new MediaMapperFunction(instagramMediaMapper2));
            }
        } else {
            // load does not throw here; the exception is placed in the returned stream object
            // instead.
            IllegalArgumentException error = new IllegalArgumentException(m_2.j("Could not parse Instagram media short code ", mediaUrl));
            int bufferSize = lj.c_2.h;
            result = new tj.g_2<>(new qj.a_2.g_2<>(error));
        }
        return result;
    }
}
