/*
 * Callback that turns the first string argument of each call into WebViewResult emissions. If the
 * whole string matches Patterns.WEB_URL it is emitted as one result; otherwise it is parsed as a
 * JSON list of WebViewResult, and each entry with a non-empty, well-formed URL is emitted. Each
 * such emission passes false as its third argument. On end of input a final emission passes true,
 * carrying no error, or an IllegalStateException when no call found anything, since the
 * foundResources Ref is shared across all calls of one load.
 */
package app.media;

import android.util.Patterns;

import com.code.data.model.webview.WebViewResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import logging.Logger2;

import java.lang.reflect.Type;
import java.util.List;

public final class WebViewResultHandler extends Lambda
        implements Function4 {

    public final Ref.BooleanRef foundResources;

    public final Function3<WebViewResult, Throwable, Boolean, Unit> resultEmitter;

    public final WebViewResolverDeps resolver;

    public WebViewResultHandler(Ref.BooleanRef foundResources, Function3<? super WebViewResult, ? super Throwable, ? super Boolean, Unit> resultEmitter, WebViewResolverDeps resolver) {
        super(4);
        this.foundResources = foundResources;
        this.resultEmitter = (Function3<WebViewResult, Throwable, Boolean, Unit>) resultEmitter;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object link, Object object2, Object object3, Object eof) {

        String link2 = (String) link;
        String inputStreamIndex = (String) object2;
        String inputStreamContent = (String) object3;

        boolean eofBoolean = ((Boolean) eof).booleanValue();

        Intrinsics.checkNotNullParameter(inputStreamIndex, "$noName_1");

        // Tried first, so a string that is itself a valid URL is never parsed as JSON.
        if (Patterns.WEB_URL.matcher(link2).matches()) {

            this.foundResources.element = true;

            WebViewResult webViewResult = new WebViewResult();

            webViewResult.setUrl(link2);

            this.resultEmitter.invoke(webViewResult, null, false);

        } else {

            Type type = new WebViewResultListType2().type;

            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<WebViewResult>>() {}.type");

            // A null result from fromJson emits nothing for this call.
            List result = (List) this.resolver.dataUtils.fromJson(link2, type);

            if (result != null) {

                Iterable results = result;

                Ref.BooleanRef foundResources = this.foundResources;

                Function3 handleLinksEmitter = this.resultEmitter;

                for (Object element : results) {

                    WebViewResult webViewResult = (WebViewResult) element;

                    // The try covers each entry alone: an entry whose getUrl throws, such as one
                    // with a null URL, is logged and skipped while later entries still emit.
                    try {

                        boolean hasUrl = webViewResult.getUrl().length() > 0 ? true : false;

                        if (hasUrl) {

                            if (Patterns.WEB_URL.matcher(webViewResult.getUrl()).matches()) {

                                foundResources.element = true;

                                handleLinksEmitter.invoke(webViewResult, null, false);

                            }
                        }
                    } catch (Throwable th2) {

                        Logger2.logError(th2);

                    }
                }
            }
        }

        // End of input yields exactly one terminal emission, after any results from this same
        // call: a final call carrying a valid link emits it with false, then null, null, true.
        if (eofBoolean) {

            if (!this.foundResources.element) {

                this.resultEmitter.invoke(null, new IllegalStateException("Tiktok could not find media file"), true);

            } else {

                this.resultEmitter.invoke(null, null, true);

            }

        }

        return Unit.INSTANCE;
    }
}
