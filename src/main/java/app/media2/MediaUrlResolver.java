package app.media2;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import app.media.PinResolverDeps;
import app.media.StringListToken2;
import app.media.StringMapToken2;
import app.media.TwitterWebViewRequest;
import app.media.ScraperCloser;
import app.listener.DispatchListener;
import app.listener.MediaFileMapper;
import com.code.domain.app.parser.ContentParser;
import app.webscraper.WebViewScraper;
import app.playback.PlaybackHelper;

import config.AppConfigHolder;
import com.code.data.utils.DataUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import repository.MediaRequest;

import tk.o_2;

/**
 * Resolves a media URL through a WebView scraper that is driven by the global app config's content
 * selector.
 */
public final class MediaUrlResolver implements MediaRequest {
    public final PinResolverDeps dataStore;

    public MediaUrlResolver(PinResolverDeps mediaUrlDataStore) {
        this.dataStore = mediaUrlDataStore;
    }

    @Override
    public lj.c_2<MediaFile> load(String mediaUrl) {
        PinResolverDeps store = this.dataStore;
        Objects.requireNonNull(store);
        AppConfigHolder holder = AppConfigHolder.INSTANCE;
        // The selector comes from the global AppConfigHolder config, not from the store, so every
        // call sees the current config.
        ContentSelector contentSelector = AppConfigHolder.appConfig.getTws();
        // With no configured selector, a built-in one is used. Its empty encrypted fields and its
        // wr value are decrypted and parsed like any other, and allowAds is false while useUapc is
        // true.
        if (contentSelector == null) {
            // built-in fallback selector
            contentSelector = new ContentSelector();
            contentSelector.setParser("");
            contentSelector.setWs("");
            contentSelector.setWr("9T/g4v26hKGTdJHzqjlAJg==");
            contentSelector.setCv("");
            contentSelector.setAllowAds(false);
            contentSelector.setUseUAPC(true);
        }
        ContentParser contentParser = new ContentParser();
        EncryptUtils.AesHelper aesHelper = EncryptUtils.AesHelper;
        // the parser value is decrypted but not kept
        String parser = EncryptUtils.AesHelper.decrypt(contentSelector.getParser(), null, null);
        // Only ws, wr and cv are copied into the parser. Unlike the Twitch path, wsjn, cvEx and
        // jnpes are left at the ContentParser defaults.
        contentParser.setWs(EncryptUtils.AesHelper.decrypt(contentSelector.getWs(), null, null));

        DataUtils dataUtils = store.dataUtils;
        String wrJson = EncryptUtils.AesHelper.decrypt(contentSelector.getWr(), null, null);
        Type type = new StringListToken2().type;
        ArrayList list = (ArrayList) dataUtils.fromJson(wrJson, type);
        if (list == null) {
            list = new ArrayList();
        }
        contentParser.setWr(list);

        dataUtils = store.dataUtils;
        String cvJson = EncryptUtils.AesHelper.decrypt(contentSelector.getCv(), null, null);
        Type type2 = new StringMapToken2().type;
        HashMap hashMap = (HashMap) dataUtils.fromJson(cvJson, type2);
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        contentParser.setCv(hashMap);

        contentParser.allowAds = contentSelector.isAllowAds();
        contentParser.useUapc = contentSelector.isUseUAPC();
        // The delays are copied as the selector gives them, with no fallback values, so a missing
        // value is passed through unchanged.
        contentParser.wsDla = contentSelector.getWsDla();
        contentParser.wsjnDla = contentSelector.getWsjnDla();
        contentParser.vidato = contentSelector.getVidato();

        // A new scraper is created on every call. ScraperCloser in the chain below receives it, so
        // each resolution hands its own scraper over for closing.
        WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
        o_2 resultSubject = new o_2();
        // The request writes its result into resultSubject, and DispatchListener wraps it as the
        // source of the chain below.
        DispatchListener source = new DispatchListener(new TwitterWebViewRequest(store, webViewScraper, mediaUrl, contentParser, resultSubject));
        int bufferSize = lj.c_2.h;
        // The source is read with the LATEST strategy. After the source, the chain applies
        // MediaFileMapper, then ScraperCloser, then moves to the post-execution scheduler, and
        // finally applies PlaybackHelper.
        return new tj.c_2(source, lj.a_2.LATEST)
                .k((oj.d_2<Object>) new MediaFileMapper(store, contentParser)::transform)
                .g(new ScraperCloser(webViewScraper, 3))
                .p(store.postExecutionThread.getScheduler())
                .m(new PlaybackHelper(store));
    }
}
