/*
 * Turns each callback from a page scrape into WebViewResult emissions. A value matching
 * Patterns.WEB_URL is treated as one media URL. When the third argument names
 * WebEventType.LOAD_RESOURCE, an mp4 file becomes a single video result. An m3u8 file is
 * downloaded and, if it is a master playlist, expanded into one result per variant. Anything else
 * falls back to one plain result for the URL. A value that is not a URL is parsed as a JSON list
 * of results. Matching URLs and valid list entries set the shared foundResources, and the call
 * flagged finished sends a closing emission that reports an error if no call ever set it.
 */
package app.media;

import android.util.Patterns;
import android.webkit.URLUtil;

import com.code.data.model.webview.WebViewResult;

import com.code.data.utils.DataUtils;
import app.adblock.WebEventType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TwitterResultHandler extends tk.j_2 implements sk.r_2 {

    public TwitterResultHandler(tk.o_2 foundResources, PinResolverDeps pinResolverDeps, sk.q_2<? super WebViewResult, ? super Throwable, ? super Boolean, hk.k_2> resultEmitter) {
        super(4);
        this.foundResources = foundResources;
        this.pinResolverDeps = pinResolverDeps;
        this.resultEmitter = (sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2>) resultEmitter;
    }

    /**
     * Shared with the creator and kept across calls; only the finished call reads it.
     */
    public final tk.o_2 foundResources;
    public final PinResolverDeps pinResolverDeps;
    public final sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> resultEmitter;

    @Override
    public Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            String result = (String) obj;
            boolean finished = ((Boolean) obj4).booleanValue();
            t9.m_2.e((String) obj2, "$noName_1");
            String resourceType = (String) obj3;
            List<WebViewResult> webViewResultList = null;
            if (Patterns.WEB_URL.matcher(result).matches()) {
                // The flag is set before any parsing, so a URL counts as found even if its
                // playlist yields no results.
                foundResources.element = true;
                WebEventType mediaResourceType = null;
                // A null resourceType leaves the type null. That skips the file-type checks and
                // leads to the plain fallback result.
                if (resourceType != null) {
                    WebEventType[] values = WebEventType.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        WebEventType mediaResourceType2 = values[i];
                        i++;
                        // The first value in WebEventType.values() order whose title or name
                        // passes al.l_2.k against resourceType wins; if none matches, the type
                        // stays null.
                        if (al.l_2.k(mediaResourceType2.getTitle(), resourceType, true) || al.l_2.k(mediaResourceType2.name(), resourceType, true)) {
                            mediaResourceType = mediaResourceType2;
                            break;
                        }
                    }
                }
                if (mediaResourceType == WebEventType.LOAD_RESOURCE) {
                    String fileName = URLUtil.guessFileName(result, null, null);
                    if (fileName != null) {
                        String ext = qk.f_2.i(new File(fileName));
                        // An mp4 file needs no fetch: it becomes one result marked as video and
                        // titled with the guessed file name.
                        if (t9.m_2.a(ext, "mp4")) {
                            WebViewResult[] arr = new WebViewResult[1];
                            WebViewResult res = new WebViewResult();
                            res.setUrl(result);
                            res.setVideo(true);
                            res.setTitle(fileName);
                            arr[0] = res;
                            webViewResultList = k.c_2.b(arr);
                        } else if (t9.m_2.a(ext, "m3u8")) {
                            // The whole playlist is read into memory on the calling thread. Any
                            // IOException here escapes d through sneakyThrow, so this call sends
                            // no closing emission.
                            InputStream is = new URL(result).openStream();
                            t9.m_2.d(is, "URL(url).openStream()");
                            tl.i_2 sourceStream = tl.q_2.b(tl.q_2.h(is));
                            String fileContent;
                            try {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                tl.h_2 sinkStream = tl.q_2.a(tl.q_2.d(bos));
                                try {
                                    ((tl.v_2) sinkStream).c0(sourceStream);
                                } catch (Throwable th) {
                                    // Each stream is handed to p0.e_2.e on both the failure path
                                    // and the success path, together with the throwable or null.
                                    p0.e_2.e(sinkStream, th);
                                    throw th;
                                }
                                p0.e_2.e(sinkStream, null);
                                byte[] byteArray = bos.toByteArray();
                                t9.m_2.d(byteArray, "bos.toByteArray()");
                                // The collected bytes are decoded into fileContent with the
                                // al.a_2.a charset.
                                fileContent = new String(byteArray, al.a_2.a);
                            } catch (Throwable th2) {
                                p0.e_2.e(sourceStream, th2);
                                throw th2;
                            }
                            p0.e_2.e(sourceStream, null);
                            hk.f_2 pair;
                            // A master playlist lists each variant stream on a BANDWIDTH line followed by its URL.
                            if (al.p_2.u(fileContent, "BANDWIDTH", false, 2)) {
                                Boolean booleanToken = Boolean.TRUE;
                                URL urlObj = new URL(result);
                                List<String> lines = al.p_2.E(fileContent);
                                ArrayList videos = new ArrayList();
                                // The loop visits each line exactly once: index runs one ahead of
                                // i2, and the loop stops once index passes lastIndex.
                                if (!lines.isEmpty()) {
                                    int lastIndex = lines.size() - 1;
                                    int i2 = 0;
                                    while (true) {
                                        int index = i2 + 1;
                                        String relativePath = lines.get(i2);
                                        if (al.p_2.u(relativePath, "BANDWIDTH", false, 2)) {
                                            try {
                                                String indexValue = "=";
                                                String resolutionLabel = "RESOLUTION";
                                                // The value starts right after "RESOLUTION=":
                                                // position p from al.p_2.D, plus 10 for the label,
                                                // plus 1 for '='. So p = 40 gives a start of 51.
                                                int resolutionIndex = al.p_2.D(relativePath, resolutionLabel + indexValue, 0, false, 6) + resolutionLabel.length() + 1;
                                                int commaIndex = al.p_2.A(relativePath, ",", resolutionIndex, false, 4);
                                                // Without a following comma the value runs to the
                                                // end of the line.
                                                if (commaIndex < 0 || commaIndex < resolutionIndex) {
                                                    commaIndex = relativePath.length();
                                                }
                                                // With a start of 51 and an end of 58, the
                                                // resolution is the seven characters in between.
                                                String resolution = relativePath.substring(resolutionIndex, commaIndex);
                                                t9.m_2.d(resolution, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                                // The variant's URL comes from the line directly
                                                // after its BANDWIDTH line.
                                                String segmentPath = lines.get(index);
                                                // A line that fails al.l_2.r against "http" is
                                                // treated as relative. It is prefixed with the
                                                // playlist URL, cut just after the '/' at the index
                                                // that al.p_2.C returns.
                                                if (!al.l_2.r(segmentPath, "http", false, 2)) {
                                                    String base = urlObj.toString();
                                                    t9.m_2.d(base, "url.toString()");
                                                    String basePath = base.substring(0, al.p_2.C(base, '/', 0, false, 6) + 1);
                                                    t9.m_2.d(basePath, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                                    segmentPath = t9.m_2.j(basePath, segmentPath);
                                                }
                                                URL segmentUrl = null;
                                                try {
                                                    segmentUrl = new URL(segmentPath);
                                                } catch (MalformedURLException e) {
                                                    e.printStackTrace();
                                                }
                                                // Each variant becomes a video result that carries
                                                // its resolution, with a title guessed from its URL.
                                                WebViewResult videoResult = new WebViewResult();
                                                videoResult.setVideo(true);
                                                videoResult.setResolution(resolution);
                                                videoResult.setUrl(String.valueOf(segmentUrl));
                                                String videoTitle = URLUtil.guessFileName(videoResult.getUrl(), null, null);
                                                videoResult.setTitle(videoTitle);
                                                videos.add(videoResult);
                                            } catch (NumberFormatException nfe) {
                                                am.a_2.a("NumberFormatException%s", nfe.getMessage());
                                            }
                                        }
                                        if (index > lastIndex) {
                                            break;
                                        }
                                        i2 = index;
                                    }
                                }
                                pair = new hk.f_2<>(booleanToken, videos);
                            } else {
                                // Content without BANDWIDTH yields FALSE, which leaves
                                // webViewResultList null so the plain fallback below is used.
                                pair = new hk.f_2<>(Boolean.FALSE, new ArrayList<>());
                            }
                            boolean hasVideos = (Boolean) pair.a();
                            // With TRUE, the variant list is used even when it is empty. That
                            // skips the fallback and emits nothing for this URL.
                            if (hasVideos) {
                                webViewResultList = (List) pair.b();
                            }
                        }
                    }
                }
                // The fallback covers other resource types, other extensions and non-master
                // playlists. It emits one result with the raw URL and a guessed title; the video
                // flag is not set here.
                if (webViewResultList == null) {
                    WebViewResult[] arr = new WebViewResult[1];
                    WebViewResult res = new WebViewResult();
                    res.setUrl(result);
                    String title = URLUtil.guessFileName(res.getUrl(), null, null);
                    res.setTitle(title);
                    arr[0] = res;
                    webViewResultList = k.c_2.b(arr);
                }

                // Every result is emitted with a null error and FALSE, leaving completion to the
                // finished call.
                if (!webViewResultList.isEmpty()) {
                    sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> result1 = resultEmitter;
                    Iterator<WebViewResult> iter = webViewResultList.iterator();
                    while (iter.hasNext()) {
                        result1.a(iter.next(), null, Boolean.FALSE);
                    }
                }
            } else {
                // For text that is not a URL: it is parsed as a JSON list of WebViewResult through
                // DataUtils, and a null list emits nothing.
                DataUtils dataUtils = pinResolverDeps.dataUtils;
                Type type = new WebViewResultListToken3().type;
                t9.m_2.d(type, "object : TypeToken<List<WebViewResult>>() {}.type");
                List<WebViewResult> webViewResultList2 = (List) dataUtils.fromJson(result, type);
                if (webViewResultList2 != null) {
                    tk.o_2 found = foundResources;
                    sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> emitter = resultEmitter;
                    Iterator<WebViewResult> iter = webViewResultList2.iterator();
                    while (iter.hasNext()) {
                        WebViewResult res = iter.next();
                        // An entry with a null URL throws inside this try and is passed to
                        // am.a_2.d, so the remaining entries are still checked.
                        try {
                            boolean valid = res.getUrl().length() > 0;
                            if (valid && Patterns.WEB_URL.matcher(res.getUrl()).matches()) {
                                found.element = true;
                                emitter.a(res, null, Boolean.FALSE);
                            }
                        } catch (Throwable th) {
                            am.a_2.d(th);
                        }
                    }
                }
            }
            // The closing emission carries a null result and TRUE. Its error is an
            // IllegalStateException only when no call set foundResources.
            if (finished) {
                if (!foundResources.element) {
                    resultEmitter.a(null, new IllegalStateException("Twitter could not find media file"), Boolean.TRUE);
                } else {
                    resultEmitter.a(null, null, Boolean.TRUE);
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
