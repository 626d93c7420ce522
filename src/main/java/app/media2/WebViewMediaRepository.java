/*
 * Resolves a media file from a URL through a web-view scrape whose settings are picked for that
 * URL. load asks MediaResolver for a ContentSelector based on the context, the app config and the
 * URL, or builds one from the store's service keys, then decrypts and copies its fields into a new
 * ContentParser, filling defaults for wsjn, jnpes and the two delays. After a network check, a
 * WebScrapeEmitter with a shared result holder and flag drives the scraper. Its output is mapped
 * by the store's WebViewMediaMapper, tied to scraper cancellation, moved to the post-execution
 * scheduler and finished by a MediaMapperFunction over the store. Any throwable raised while
 * building the stream leaves load unchanged through rethrow.
 */
package app.media2;

import com.code.data.model.webview.WebViewResult;
import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import app.fetch.NetworkException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.listener.DispatchListener;
import logging.Logger2;
import app.media.mapping.WebViewMediaMapper;
import app.media.ApiResolverDeps;
import app.media.ScraperCancelAction;
import app.media.StringListToken22;
import app.media.StringMapToken22;
import app.media.WebScrapeEmitter;
import app.network.NetworkUtils;
import com.code.domain.app.parser.ContentParser;
import app.playback.MediaMapperFunction;
import kotlin.jvm.internal.Ref;
import repository.MediaRequest;
import app.media.services.MediaResolver;
import t9.m_2;
import config.AppConfigHolder;
import com.code.data.utils.DataUtils;
import app.webscraper.WebViewScraper;

public final class WebViewMediaRepository implements MediaRequest {
    /**
     * Supplies the context, the service keys, the JSON helper, the result mapper and the scheduler
     * that load uses.
     */
    public final ApiResolverDeps dataStore;

    public WebViewMediaRepository(ApiResolverDeps apiResolverDeps) {
        m_2.e(apiResolverDeps, "dataStore");
        this.dataStore = apiResolverDeps;
    }

    @Override
    public lj.c_2<MediaFile> load(String str) {
        try {
            m_2.e(str, "mediaUrl");
            ApiResolverDeps store = this.dataStore;
            Objects.requireNonNull(store);
            m_2.e(str, "mediaUrl");
            AppConfigHolder holder = AppConfigHolder.INSTANCE;
            AppConfig appConfig = AppConfigHolder.appConfig;
            ContentSelector selectSelector = MediaResolver.selectSelector(store.context, appConfig, str);
            // The fallback fills parser, ws, wsjn and wr from the service, while cv is not set.
            if (selectSelector == null) {
                selectSelector = new ContentSelector();
                selectSelector.setParser(store.service.getPrimaryKey());
                selectSelector.setWs(store.service.getPayload());
                selectSelector.setWsjn(store.service.getSecondaryKey());
                selectSelector.setWr(store.service.getIv());
                selectSelector.setAllowAds(false);
                selectSelector.setUseUAPC(true);
            }
            ContentParser contentParser = new ContentParser();
            EncryptUtils.AesHelper encryptUtils = EncryptUtils.AesHelper;
            contentParser.setParser(EncryptUtils.AesHelper.decrypt(selectSelector.getParser(), null, null));
            contentParser.setWs(EncryptUtils.AesHelper.decrypt(selectSelector.getWs(), null, null));
            String wsjn = selectSelector.getWsjn();
            String wsjnSource;
            // A selector with a null or empty wsjn falls back to the service's secondary key, so a
            // selector that sets wsjn to an empty string is handled the same as one that leaves it
            // unset.
            if (wsjn == null || wsjn.length() == 0) {
                wsjnSource = store.service.getSecondaryKey();
            } else {
                wsjnSource = selectSelector.getWsjn();
                m_2.c(wsjnSource);
            }
            contentParser.wsjn = EncryptUtils.AesHelper.decrypt(wsjnSource, null, null);
            DataUtils dataUtils = store.dataUtils;
            String targetsJson = EncryptUtils.AesHelper.decrypt(selectSelector.getWr(), null, null);
            Type listType = new StringListToken22().type;
            m_2.d(listType, "object : TypeToken<List<String>>() {}.type");
            // A null result from fromJson becomes an empty list, so setWr never receives null.
            ArrayList arrayList = (ArrayList) dataUtils.fromJson(targetsJson, listType);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            contentParser.setWr(arrayList);
            DataUtils mapDataUtils = store.dataUtils;
            String headersJson = EncryptUtils.AesHelper.decrypt(selectSelector.getCv(), null, null);
            Type mapType = new StringMapToken22().type;
            m_2.d(mapType, "object : TypeToken<HashMap<String, String>>() {}.type");
            // A null map from fromJson is replaced by an empty one in the same way.
            HashMap hashMap = (HashMap) mapDataUtils.fromJson(headersJson, mapType);
            if (hashMap == null) {
                hashMap = new HashMap();
            }
            contentParser.setCv(hashMap);
            contentParser.useWspe = selectSelector.isUseWSPE();
            contentParser.useWsjnpe = selectSelector.isUseWSJNPE();
            List<String> jnpes = selectSelector.getJnpes();
            // If the selector gives no jnpes list, the two-item list cv, pf is used.
            if (jnpes == null) {
                jnpes = k.c_2.b(new String[]{"cv", "pf"});
            }
            contentParser.jnpes = jnpes;
            contentParser.useUapc = selectSelector.isUseUAPC();
            contentParser.allowAds = selectSelector.isAllowAds();
            Long wsDla = selectSelector.getWsDla();
            // A missing wsDla becomes 3000 and a missing wsjnDla becomes 500, so both are non-null
            // after this point.
            if (wsDla == null) {
                wsDla = Long.valueOf(3000L);
            }
            contentParser.wsDla = wsDla;
            Long wsjnDla = selectSelector.getWsjnDla();
            if (wsjnDla == null) {
                wsjnDla = Long.valueOf(500L);
            }
            contentParser.wsjnDla = wsjnDla;
            contentParser.vidato = selectSelector.getVidato();
            // This check runs after all the parsing but before any scraper exists, so an offline
            // call throws NetworkException without creating a WebViewScraper.
            if (!NetworkUtils.isConnected(store.context)) {
                throw new NetworkException("Network is not connected");
            }
            Logger2.log("SocialService try using web view");
            WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
            // The flag starts out false and is shared only with the emitter, alongside resultRef,
            // so state can outlast any single emitter callback.
            AtomicBoolean atomicBoolean = new AtomicBoolean();
            atomicBoolean.set(false);
            Ref.ObjectRef<WebViewResult> resultRef = new Ref.ObjectRef<>();
            WebScrapeEmitter emitter = new WebScrapeEmitter(webViewScraper, store, str, contentParser, resultRef, atomicBoolean);
            lj.a_2 strategy = lj.a_2.LATEST;
            m_2.e(strategy, "backPressureStrategy");
            m_2.e(emitter, "executor");
            DispatchListener source = new DispatchListener(emitter);
            int bufferSize = lj.c_2.h;
            lj.c_2 flowable = new tj.c_2<>(source, strategy);
            WebViewMediaMapper mapper = store.webViewResultMapper;
            // Mode 1 is passed to ScraperCancelAction here, where MediaRepository passes 0.
            return flowable.k(new MediaMapperFunction(mapper)).g(new ScraperCancelAction(webViewScraper, 1)).p(store.postExecutionThread.getScheduler()).m(new MediaMapperFunction(store));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable travels up unchanged
        // and unwrapped.
        throw (T) thrown;
    }
}
