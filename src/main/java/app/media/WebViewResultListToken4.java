/*
 * Subclasses ch.a_2 with List of WebViewResult as its type argument.
 */
package app.media;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

public final class WebViewResultListToken4 extends ch.a_2<List<? extends WebViewResult>> {
}
