/*
 * Scrapes media for a URL in a web view. The web view is driven by a ContentParser assembled from
 * the tiks selector in the global AppConfig. load decrypts the selector's ws, wr and cv values
 * with EncryptUtils.AesHelper, parses wr as a string list and cv as a string map through
 * DataUtils, and copies the remaining flags onto the parser. A WebViewScrapeAction, wrapped in a
 * DispatchListener, feeds a stream built with the LATEST strategy. Its output passes through
 * ActionCallback and ScraperCloser, moves to the post-execution scheduler and is mapped by
 * MediaMapperFunction.
 */
package app.media2;

import config.AppConfigHolder;
import com.code.data.utils.DataUtils;

import app.listener.ActionCallback;
import app.listener.DispatchListener;

import app.media.ScraperCloser;
import app.media.StringListType;
import app.media.StringMapType;
import app.media.WebViewResolverDeps;
import app.media.WebViewScrapeAction;

import com.code.domain.app.parser.ContentParser;

import app.playback.MediaMapperFunction;

import repository.MediaRequest;

import app.webscraper.WebViewScraper;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import t9.m_2;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SelectorMediaFetcher implements MediaRequest {

    /**
     * Supplies the DataUtils parser, the post-execution scheduler and the dependencies passed to
     * the scrape action, callback and mapper.
     */
    public final WebViewResolverDeps dataStore;

    public SelectorMediaFetcher(WebViewResolverDeps dataStore) {
        m_2.e(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public lj.c_2<MediaFile> load(String mediaUrl) {
        m_2.e(mediaUrl, "mediaUrl");
        WebViewResolverDeps webViewResolverDeps = this.dataStore;
        Objects.requireNonNull(webViewResolverDeps);
        m_2.e(mediaUrl, "mediaUrl");
        AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
        AppConfig appConfig = AppConfigHolder.appConfig;
        // With no tiks selector in config, a default is built with a fixed encrypted ws value, ads
        // off and the PC user agent flag on; its wr and cv are not set here.
        ContentSelector contentSelectorTiks = appConfig.getTiks();
        if (contentSelectorTiks == null) {
            contentSelectorTiks = new ContentSelector();
            contentSelectorTiks.setWs("OtM92NQvoQoO6kYQ4IePo+3jW+wLvcLqP/NM2sU4qDaGEkN9Lv3Wdv9rzl9dtl/jxaK46xDQ0UosK3rJIVI5N3F4W1gyN70BN5HvaUIQ4JR/9s2qsgtrRSvfd5E/U4OsAsPrLcAHFICbIa1DRY3N468CcUgTm3Iaor+6jJkraLbA9hqr3JnpRBU3CJs1YTNXwImJS5qsFse/yne4LnmIexhXAoLAobKE07Qlbs89NxLSD5ftYzrm4ZnLybPf66qshqQXRDPSCj742MLh2EcB4TRgGfUqTOWirRlVYEOqEjnpXhSGcfweUsbMhYAt8BqmdKq0nRwpDHxs5a+5xZSnOQ8pdJ+FDYCSMl/4t0cAn/W6yRpxSibmGkwdQFgbl8Cthhq9+7HzqTLFpbC1+VGMDY/SzGN/pZ/TldMrLsUi4MAT3VmQJpDERKFUHz3TdZSzYrXYQ2Kr8x6eWoOe8hByaA7gTgK2An0hLxsrMtFKr9Dlof26D9hXVyiHbBjqodgfM0I05p7cqHyHn87LCEtu2QcIaT9mgBAvddwvmQSLvhyZ/pYN60bficBT2k/mw1ZJjfNN5P0pKcidW5VmGkj4VrzgoEyUDeImvWj94QbHEaI=");
            contentSelectorTiks.setAllowAds(false);
            contentSelectorTiks.setUseUAPC(true);
        }
        ContentParser contentParser = new ContentParser();
        EncryptUtils.AesHelper aesHelper = EncryptUtils.AesHelper;
        // Each selector field is decrypted with null for both extra arguments before use; ws goes
        // straight onto the parser, while wr and cv are parsed as JSON first.
        contentParser.setWs(EncryptUtils.AesHelper.decrypt(contentSelectorTiks.getWs(), null, null));
        DataUtils dataUtils = webViewResolverDeps.dataUtils;
        String strDecrypt = EncryptUtils.AesHelper.decrypt(contentSelectorTiks.getWr(), null, null);
        Type type = new StringListType().type;
        m_2.d(type, "object : TypeToken<List<String>>() {}.type");
        ArrayList arrayList = (ArrayList) dataUtils.fromJson(strDecrypt, type);
        // A null parse result becomes an empty list, so the parser always receives a non-null wr.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        contentParser.setWr(arrayList);
        String strDecrypt2 = EncryptUtils.AesHelper.decrypt(contentSelectorTiks.getCv(), null, null);
        Type type2 = new StringMapType().type;
        m_2.d(type2, "object : TypeToken<HashMap<String, String>>() {}.type");
        HashMap map = (HashMap) dataUtils.fromJson(strDecrypt2, type2);
        // As with wr, a null parse result becomes an empty map, so cv on the parser is never null.
        if (map == null) {
            map = new HashMap();
        }
        contentParser.setCv(map);
        contentParser.useUapc = contentSelectorTiks.isUseUAPC();
        contentParser.allowAds = contentSelectorTiks.isAllowAds();
        contentParser.wsDla = contentSelectorTiks.getWsDla();
        contentParser.wsjnDla = contentSelectorTiks.getWsjnDla();
        contentParser.vidato = contentSelectorTiks.getVidato();
        // The scraper reads the parser's wr field, so the setters above must run before it is
        // built.
        WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
        // The flag object is handed only to the scrape action; nothing in this method reads it.
        BooleanRef resultHolder = new BooleanRef();
        WebViewScrapeAction scrapeAction = new WebViewScrapeAction(webViewResolverDeps, webViewScraper, mediaUrl, contentParser, resultHolder);
        lj.a_2 backpressureStrategy = lj.a_2.LATEST;
        m_2.e(backpressureStrategy, "backPressureStrategy");
        m_2.e(scrapeAction, "executor");
        // The scrape action is not run here; it runs once the returned stream is consumed.
        DispatchListener dispatchListener = new DispatchListener(scrapeAction);
        int bufferSize = lj.c_2.h;
        // Scrape, release the scraper when done, then map results on the post-execution scheduler
        return (lj.c_2) new tj.c_2<>(dispatchListener, backpressureStrategy).k(new ActionCallback(webViewResolverDeps, contentParser)).g(new ScraperCloser(webViewScraper, 2)).p(webViewResolverDeps.postExecutionThread.getScheduler()).m(new MediaMapperFunction(webViewResolverDeps));
    }
}
