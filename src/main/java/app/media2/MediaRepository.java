/*
 * Loads a single media file from a URL by driving a web-view scraper that is configured from
 * encrypted selector settings. load reads a ContentSelector from the shared app config, or builds
 * a fixed fallback one, then decrypts its fields with the AES helper and copies them into a new
 * ContentParser. That parser and a WebViewScraper built from its target list go into a
 * FacebookWebViewRequest, which becomes the source of a stream with the LATEST strategy. The
 * stream is then mapped, tied to scraper cancellation, moved to the store's post-execution
 * scheduler and passed through a DelegatingListener. Only the injected store lives across calls;
 * every other object is created per load.
 */
package app.media2;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.listener.DelegatingListener;
import app.listener.DispatchListener;
import app.listener.MediaFileMapper;
import app.media.FacebookWebViewRequest;
import app.media.MediaExtractorConfig;
import app.media.ScraperCancelAction;
import app.media.StringListTokenAlt;
import app.media.StringMapTokenAlt;
import com.code.domain.app.parser.ContentParser;
import repository.MediaRequest;
import t9.m_2;
import tk.o_2;
import config.AppConfigHolder;
import com.code.data.utils.DataUtils;
import app.webscraper.WebViewScraper;

public final class MediaRepository implements MediaRequest {
    /**
     * Supplies the JSON helper and the post-execution scheduler used by load, and is also handed
     * to the request, the mapper and the final listener.
     */
    public final MediaExtractorConfig dataStore;

    public MediaRepository(MediaExtractorConfig mediaExtractorConfig) {
        m_2.e(mediaExtractorConfig, "dataStore");
        this.dataStore = mediaExtractorConfig;
    }

    @Override
    public lj.c_2<MediaFile> load(String str) {
        m_2.e(str, "mediaUrl");
        MediaExtractorConfig store = this.dataStore;
        Objects.requireNonNull(store);
        m_2.e(str, "mediaUrl");
        AppConfigHolder holder = AppConfigHolder.INSTANCE;
        // This is read from the shared AppConfigHolder on every call, so a config change affects
        // later loads but not streams that were already built.
        ContentSelector selectSelector = AppConfigHolder.appConfig.getFbs();
        // When the config has no selector, a built-in one is used instead: encrypted parser and ws
        // values, empty wr and cv, ads off and UAPC on.
        if (selectSelector == null) {
            selectSelector = new ContentSelector();
            selectSelector.setParser("SDiaLyxHi0xDk/zab/RoQcBFRLeyLqtAcXKhqZ4nPircav7IDxQR8b5EAGhIxF8NkeF8+7OmX7a6jQ/sqijtIiG0CUAYrpwEahk4yxIMpRI6QbJcsoKHtQCevRCvqFf259pTwCmnDsNxWMTrhLLAa/0OiDdV6u5dxmphBeOlefKWUYOOtZiUwB4mqd4mLWblBw2FrAXFO1LHZwSapQa9LCiVvN4TOofbc8SYaJQgRnw2DjIhnX15BQ0x0ohW6PQO2In/BqdBa6n6QXk6YGtKeWexudLkjBk7j9Tk9gqjaxrJ78bLLK+PtI2eVD7XCLvXB17HIsXdvfG3iIuknC74EzKhXfKENKg3J56H5ezf06ssCTC3j+A/s/pkIJeUQL15ko6Dy1uow+5y5fDUNKQSGwK6arVBv0BW3LzgUqW1lvFbdwtyU+ltaiDYMfSfpM9yeYaqoM5iHitJOIRj284ZMp0hnhqhFgnDiNAS8xN94WeXlTD0IW0Ik828sOnLwB40OKIvz89IABpi98mzoTlc1c6LrC+LCRy+LwpWM5Q4j5HUhyXPJpqyWwRSGU2rmo+0bpaX22MQgjFm87aBK51Fu72IvehAJZvYc3K9GUJZJo/+mRn6cvP7P8X8WFpZ3dCnVmv7Ui/rwcrsdM+BQ2j6rY84zxxjP0gobmcYaENsdOR+WS+QN2K3Vl4KtDh5E9k7m9LW35axHKU0/rWHbSpW2oAMu3cOa6bgQq53diLwmyOXXISdgVb6QvFaQx4oX5HfwnqeKC3DLSu8uFW6S+hiJ5hTLqn1O+x0FyemWUSakmtN7Rc2DwQtjgDjbGMk/hvl2nJbEsBYRhhWpfVGBEjnHUJfgEsXq3HEwRxpG1dfuOGygW3E/v+LoDb6yT4JTmxrYcokh/81HRYQPkCZA6Al5pGf+3us3ydJ2aqAyXne+T0R1hMezuR8VsGj2E46SasnNQ7Nr9naGZn55NV8mfcizK2wIj+pFdkPsljBAngoyucYIvebHl6k478njVo5KyLHb+KqYlqSe9JlQ+OvPvhhFN+4+4Wy+RSZYrMAk8CdTixEihmubCga8kV5lA2Yc2fzbe2rQWpA9SMxa9z6s5SVuPb1Dk+oup7KbL5Yrvq1Wj3ELsCTiwMj04u6UUa1mnDHvrwGC+TiHMlehjBWgB+FUQkG9pvRnSTNMs2h7//A55w7dG4k8qyhN+WO3t5n9j8w");
            selectSelector.setWs("OtM92NQvoQoO6kYQ4IePo+3jW+wLvcLqP/NM2sU4qDaGEkN9Lv3Wdv9rzl9dtl/jeL+KEQqft86Gx0TA51dF5XQ+4o/bpsZhTS2iQPr1wywHUpqnxfYUmuNRGEMmgjmsYW4/k63sY6AdqC5VVMcFmMp0zP1l/m/ngTT+UYnYYP7sgD/m928bL+WcYHIOMKhH7Ho0q/33dfAA3puBAnHL0X4kFMQTqzx0TlOoQGJcutMod0AIISUQfhh5j8adj12MM5W2uZULMsCYTxsDCkzrFTbutpe1rOdPRi/JIkYFX6N2sWF3DhM31iniBa8fe2KEG5f74BKuldGKLN7dOvVUA18w1W6OAJrBxND6enBiW30hjw05vG7yt6jCGWDeioHAnnnl50PD/aUp2ITQA0qQ5wuCcb0QGdVAndLGezU8onvDOuMT8NcYkyjl8CYpM1XPBdXRvpl+dx0/BiMRUQSVp3UKAwua0vN4l/KFHvTCfqq4AwrdK030d68L0OUG4S7iQyuwkXAo85uGUZ6cL8iixaBixCBmDYI47e6nwo/QQkem6I9NRado9RX/d/udKSclH3g06HJp83YpHDnCLoO37Jd0pAplndM04e/hidNQVmzQxGaMUUtjk4SL2xSh+36dSmG8YAzU0Jp8nwol7/ib0qUxalAevSTAT8OTqilCFVwkSvVYHPD16KJk+Hp9yAeydSy91V6A75ZoM8SebpdCkkbe9VPBUb2cSKYy4Zmx3zFa8Wo1/mVnthL+13mRA4/LGAyIVXDpVhV18FjOHRRvgkua2v85Gm8zd8phU7ivMu7KRgionmIrx7gM2sKlB9vu2YONK/WZBzpNLltevRZDerchHxOIk0TU0U70Vy4LmHS+huoVFrpf5BxRyYaG0kSupXKivYJS5jZfDxkcp1S9hBm9k/8lcKNPgpwDnVAZZVEDJMhU2gE3E947X1XrGBxAVXY45LxWYiJBJ5hrpEEyTdysJT31bj2wExO4PFB+U1PEt2uFevDrgCNLO172Fl+qag732rg7CoHjaQdz/Mr/o+rThvwXrP1D3nERBFkKElGMTsCMLF3CF0OMusGKZZVLluNk8fxapRKB2cWg+AY3LiKnjJ2Qo+aykPxSfzHwJ4Cb/iwsFFi+bo+hrOWjSrFMjeu6DnIxL874vMEHHOQq2BpvY+hk2HrlGTU0U5Ih2UxEaZu63i4EKL+rmbqOb2C994hQiu5pl7aJK+yKzrOqCV7VrGJURE6fcV3U+g0n03notgh8n4IqarJClYbRoVMYpwJqU5gSWC17pGc3QqwL7tNsCm2EqnCsrh10jE7iz0S4tfrwNj5u7dLlci+rEfCX17x+50itlw+oFXncbxHHHvPJ86AoTukZNcdMgNkE/LnMjYGt08/aJ5RFHczNMWMfKqDIbBoMpF579tNyxcBhO8rzo6IpuLSAjmV7KF90Sdyak9wEP8H8ZW3IfyO0CFwMKeZ6aNys3nfCFfjJUKjEPZJRzz+W67o4/WWD3Y6SZkiLwrdcobPzcmY0ZhO7iW1/rIFJEBTATDzNYIhlwh352Bh0SdJzZItVIbfnZ6ht1DE3aq6caCOQAktmlTeDquAkQdFQGGsdk/9SGVH/vs6glanbOKsuTOEy+BR7TU2cI4loh9gr4xlPas1CDug1zzWqAPGz1bzWMkJsnRTyaz2ujsFqY4UcyRUMIIKj2WnksYHPePt6st7yoLzDkHNdhMmsFlfZZsEbESBYh09xDGUvKC4i4u4N0Prd3v/zwBfbZ29igwOZUg5mrMIQis+PoMA6zsGKijmCcxaFl6MdLTlm3R0gA+kmq2TBbD5zM2jIsGzqJbVtlXHu0gu3lkNI1fZ2bVAfArLgfFU05JfJVYtPhjNUP8XbQ27VXgaXnLOgd2xbycsmS3ZZLO+HBy/yaM9DXnoL6j7m5WOOh3Wrp9n+lsHmAZ5vJm0j94lnddtUsxW9fPKip+L6/M4Z/6e+tOVvkuTbYKMMZ9PdihFkCK+8/a/GkVfwbgUGpOEVRJUbzQVtTEhHCi+nOmWBBwSCoOeuY7z/R45LgSCEZApnkV/k5CcwTZ8nHlexwGORN6rBQxYyHFvYackR9mRd5Byz6s39WQkSsgYCFTmm8Dz0roRLrsaMf8Q3TtGp5Ktv4k7vF/42o1+WWuL4rgy5mr5BTDURqHDjmDl+qGzpnG5u2LKF2MCTkZ/kFtqcDi5dCLndIczZm5p6n0fAhffMHVTNoqiVrPM6/Ypo8ROyBGF5hzCaG74gapgZHJd2fY74Ud8/RAIW9VdWdOdvO5PgFWDQVSE1Mq7j71DLkjekg9DL8Mb/4poO0+5KAUVA3F3wjVTOLMTru8iuRPfHpNcGdxeG6JcPc+Os+iC9Ck1O4rul+BwNpvtpHL3XT0dZTJQLVPIZopb7kINnWWnP6idmAzZLfzTWl4M3CQiihnSa7wFpd5iymYTr6NCqg+zWp74DpJumH1zax2+AWz8egrZ/xd+lmLbqyxhrfGSfwb5/d11AiKcoO2Myot32UnZDxxKq0VpZr2bSPLl63yCvlwNg/k2buJhovfknWWe4YByk7TnaINqEtpnDBKPOJpIkaOstnKZ5yewSVNcuTrXKPLir2sz9u9GEz5ctzYXMuiLpxLOaYUAtVjcjt5vtTaI0DlKbLnzFFtXNDd935Z0BHxeeX6puliLTtUNT2K6aLwkrGzpk0K0HTtxwG98BZ3kejwJd4lGhV+Ffi0M1la0wREMela19y+zbfiirCz7H8PRuvwlANftyWHA8QctscFHA3QJeMmdX3Rk0fAjfax2ntYIJZxDJLC/rpR7mYZqdAdTDFDzRecX+74P19L4M860KUJImEYhqoFAAG/+3aFw9oU0f/cFpbnadmlKjHbI3IYgPXBlJ2HbVWw==");
            selectSelector.setWr("");
            selectSelector.setCv("");
            selectSelector.setAllowAds(false);
            selectSelector.setUseUAPC(true);
        }
        // A fresh parser is built for each call and then shared by the request and by the result
        // mapper, so settings written here apply to both.
        ContentParser contentParser = new ContentParser();
        EncryptUtils.AesHelper encryptUtils = EncryptUtils.AesHelper;
        // the decrypted parser is only checked for null
        m_2.e(EncryptUtils.AesHelper.decrypt(selectSelector.getParser(), null, null), "<set-?>");
        contentParser.setWs(EncryptUtils.AesHelper.decrypt(selectSelector.getWs(), null, null));
        DataUtils dataUtils = store.dataUtils;
        // The wr value is decrypted and then read as a JSON list of strings, using the type
        // captured by the TypeToken subclass.
        String targetsJson = EncryptUtils.AesHelper.decrypt(selectSelector.getWr(), null, null);
        Type listType = new StringListTokenAlt().type;
        m_2.d(listType, "object : TypeToken<List<String>>() {}.type");
        ArrayList arrayList = (ArrayList) dataUtils.fromJson(targetsJson, listType);
        // If fromJson gives null, an empty list takes its place, so setWr never receives null.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        contentParser.setWr(arrayList);
        DataUtils mapDataUtils = store.dataUtils;
        // The cv value is decrypted and read as a JSON map from strings to strings; a null result
        // is replaced by an empty map below.
        String headersJson = EncryptUtils.AesHelper.decrypt(selectSelector.getCv(), null, null);
        Type mapType = new StringMapTokenAlt().type;
        m_2.d(mapType, "object : TypeToken<HashMap<String, String>>() {}.type");
        HashMap hashMap = (HashMap) mapDataUtils.fromJson(headersJson, mapType);
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        contentParser.setCv(hashMap);
        // These flags and delays are copied exactly as the selector holds them; no defaults are
        // applied here, so a null wsDla or wsjnDla passes straight through.
        contentParser.useUapc = selectSelector.isUseUAPC();
        contentParser.allowAds = selectSelector.isAllowAds();
        contentParser.wsDla = selectSelector.getWsDla();
        contentParser.wsjnDla = selectSelector.getWsjnDla();
        contentParser.vidato = selectSelector.getVidato();
        // The scraper gets the parser's wr list. This same instance is later passed to
        // ScraperCancelAction, so the object that loads the page is also the one that gets
        // stopped.
        WebViewScraper webViewScraper = new WebViewScraper(contentParser.wr);
        // A new instance is made on each call and is given only to the request below.
        o_2 pageRef = new o_2();
        // The request receives the store, the scraper, the URL, the fully configured parser and
        // pageRef, so it has to be built after every parser field has been set.
        FacebookWebViewRequest request = new FacebookWebViewRequest(store, webViewScraper, str, contentParser, pageRef);
        lj.a_2 strategy = lj.a_2.LATEST;
        m_2.e(strategy, "backPressureStrategy");
        m_2.e(request, "executor");
        // The request is wrapped as the stream's source and is passed, together with the LATEST
        // strategy, to the stream built below.
        DispatchListener source = new DispatchListener(request);
        int bufferSize = lj.c_2.h;
        // MediaFileMapper handles results with the parser; ScraperCancelAction with mode 0 stops
        // the scraper on cancel; results are delivered on the post-execution scheduler.
        return (lj.c_2) new tj.c_2<>(source, strategy).k((oj.d_2<Object>) new MediaFileMapper(store, contentParser)::transform).g(new ScraperCancelAction(webViewScraper, 0)).p(store.postExecutionThread.getScheduler()).m(new DelegatingListener(store));
    }
}
