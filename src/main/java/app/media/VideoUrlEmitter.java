/*
 * Receives URL callbacks from a web view and forwards each valid media URL to the result emitter
 * as a WebViewResult. The input is either one web URL or a JSON list of WebViewResult entries. A
 * found flag, shared through the tk.o_2 passed to the constructor, persists across calls. It
 * decides whether the final callback reports an error or a plain completion.
 */
package app.media;

import android.util.Patterns;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

public final class VideoUrlEmitter extends tk.j_2 implements sk.r_2 {
    public final MediaExtractorConfig this$0;
    public final tk.o_2 $foundResources;
    public final sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> $resultEmitter;

    @Override
    public Object d(Object url, Object unused2, Object unused3, Object isFinalResponse) {

        String url1 = ((String) url);
        boolean isFinalResponse1 = ((Boolean) isFinalResponse);

        // A whole string that is a web URL is emitted directly; anything else is treated as JSON.
        if (Patterns.WEB_URL.matcher(url1).matches()) {
            this.$foundResources.element = true;
            WebViewResult extendedResult = new WebViewResult();
            extendedResult.setUrl(url1);
            this.$resultEmitter.a(extendedResult, null, false);
        } else {
            // Unparseable or null JSON emits nothing but still reaches the final-response check
            // below.
            List<WebViewResult> extendedResults = (List<WebViewResult>) this.this$0.dataUtils.fromJson(url1, new WebViewResultListToken().type);
            if (extendedResults != null) {
                tk.o_2 booleanRef = this.$foundResources;

                sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2> function3 = this.$resultEmitter;
                for (WebViewResult extendedResult1 : extendedResults) {
                    try {
                        String resultUrl = extendedResult1.getUrl();
                        // Entries with a null, empty or non-URL url are skipped silently. An
                        // exception from one entry goes to am.a_2.d, so the remaining entries are
                        // still emitted.
                        if (resultUrl != null && resultUrl.length() != 0
                                && Patterns.WEB_URL.matcher(extendedResult1.getUrl()).matches()) {
                            booleanRef.element = true;
                            function3.a(extendedResult1, null, false);
                        }
                    } catch (Throwable th) {
                        am.a_2.d(th);
                    }
                }
            }
        }
        // Only the final response sends the terminal call with true. It carries an
        // IllegalStateException if no call ever found a URL, and null error otherwise.
        if (isFinalResponse1) {
            if (!this.$foundResources.element) {
                this.$resultEmitter.a(null, new IllegalStateException("FBD could not find media file"), true);
            } else {
                this.$resultEmitter.a(null, null, true);
            }
        }
        return hk.k_2.a;
    }

    @SuppressWarnings("unchecked")
    public VideoUrlEmitter(tk.o_2 booleanRef, sk.q_2<? super WebViewResult, ? super Throwable, ? super Boolean, hk.k_2> function3, MediaExtractorConfig extractorConfig) {
        super(4);
        this.$foundResources = booleanRef;
        this.$resultEmitter = (sk.q_2<WebViewResult, Throwable, Boolean, hk.k_2>) function3;
        this.this$0 = extractorConfig;
    }
}
