/*
 * Turns each callback from a page scrape into WebViewResult emissions. d receives a text value,
 * the final URL, a third string that only appears in the log line, and a finished flag. When a
 * gl.x_2 can be built from the text, the text is treated as a single media URL; otherwise it is
 * parsed as a JSON list of results. Every emission sets the shared BooleanRef, which keeps its
 * value across calls. Because of this, the closing call made with finished set reports an error
 * only if no earlier call emitted anything.
 */
package app.media;

import android.util.Patterns;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.code.data.model.webview.WebViewResult;

import com.code.data.utils.DataUtils;
import app.errors.ForbiddenException;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public final class PinterestResultHandler extends tk.j_2 implements sk.r_2 {

    /**
     * This flag is created by the caller and passed in, so the caller keeps its own view of
     * whether anything was emitted.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef foundResources;
    public final sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> resultEmitter;
    public final MediaResolver mediaResolver;

    public PinterestResultHandler(kotlin.jvm.internal.Ref.BooleanRef foundResources, sk.q_2<? super WebViewResult, ? super Throwable, ? super Boolean, hk.k_2> resultEmitter, MediaResolver mediaResolver) {
        super(4);
        this.foundResources = foundResources;
        this.resultEmitter = (sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2>) resultEmitter;
        this.mediaResolver = mediaResolver;
    }

    @Override
    public Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            String str = (String) obj;
            String finalUrl = (String) obj2;
            String str3 = (String) obj3;
            boolean finished = ((Boolean) obj4).booleanValue();
            t9.m_2.e(finalUrl, "finalUrl");
            am.a_2.a("PinterestService result " + str3 + " " + finalUrl + " " + str);
            try {
                // Text matching "manifest_restricted" under al.p_2.u stops handling with a
                // ForbiddenException. That exception is rethrown past the generic catch and out of
                // d, so this call makes no closing emission.
                if (al.p_2.u(str, "manifest_restricted", false, 2)) {
                    throw new ForbiddenException(str);
                }
                // This stays null when building from str throws IllegalArgumentException, and that
                // selects the JSON-list branch.
                gl.x_2 finalUrlHttp = null;
                try {
                    t9.m_2.e(str, "$this$toHttpUrl");
                    gl.x_2.a_2 builder = new gl.x_2.a_2();
                    builder.e(null, str);
                    finalUrlHttp = builder.b();
                } catch (IllegalArgumentException ignored) {}
                if (finalUrlHttp != null) {
                    this.foundResources.element = true;
                    sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> emitter = this.resultEmitter;
                    WebViewResult result = new WebViewResult();
                    result.setUrl(str);
                    // Any failure while classifying the file name goes to am.a_2.d, and the result
                    // is still emitted with whatever flags were set before the failure.
                    try {
                        String fileName = URLUtil.guessFileName(str, null, null);
                        if (fileName != null) {
                            if (al.p_2.u(fileName, "m3u8", false, 2)) {
                                result.setVideo(true);
                                result.setLiveStream(true);
                                result.setTitle(al.l_2.n(fileName, ".m3u8", ".mp4", false, 4));
                            } else {
                                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                                String extension = qk.f_2.i(new File(fileName));
                                String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
                                // getMimeTypeFromExtension returns null for an unknown extension,
                                // so an empty string is checked instead and such files are not
                                // marked as video.
                                if (al.l_2.r(mimeType != null ? mimeType : "", "video", false, 2)) {
                                    result.setVideo(true);
                                }
                            }
                        }
                    } catch (Throwable single) {
                        am.a_2.d(single);
                    }
                    emitter.a(result, null, Boolean.FALSE);
                } else {
                    DataUtils dataUtils = this.mediaResolver.dataUtils;
                    Type type = new WebViewResultListToken22().type;
                    t9.m_2.d(type, "object : TypeToken<List<WebViewResult>>() {}.type");
                    // A null list skips emission entirely.
                    Iterable<WebViewResult> objList = (List) dataUtils.fromJson(str, type);
                    if (objList != null) {
                        kotlin.jvm.internal.Ref.BooleanRef found = this.foundResources;
                        sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> emitter2 = this.resultEmitter;
                        for (WebViewResult result : objList) {
                            String title = result.getUrl();
                            boolean isEmpty = title == null || title.length() == 0;
                            boolean hasUrl = !isEmpty;
                            // Entries need a non-empty URL that matches Patterns.WEB_URL; any
                            // other entry is dropped without setting the flag.
                            if (hasUrl
                                    && Patterns.WEB_URL.matcher(result.getUrl()).matches()) {
                                found.element = true;
                                String titleNullable = result.getTitle();
                                result.setTitle(titleNullable == null ? null : al.l_2.n(titleNullable, ".", " ", false, 4));
                                emitter2.a(result, null, Boolean.FALSE);
                            }
                        }
                    }
                }
            } catch (ForbiddenException fe) {
                throw fe;
            } catch (Throwable e) {
                // Other failures are passed to am.a_2.d and swallowed, so the finished step below
                // still runs.
                am.a_2.d(e);
            }
            // Only the call flagged finished sends the closing emission. It carries a null result
            // and TRUE, with an error only when no call ever set foundResources.
            if (finished) {
                if (!this.foundResources.element) {
                    this.resultEmitter.a(null, new Exception("Could not find media file"), Boolean.TRUE);
                } else {
                    this.resultEmitter.a(null, null, Boolean.TRUE);
                }
            }
            return hk.k_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
