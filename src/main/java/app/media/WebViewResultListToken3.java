/*
 * Its type field gives TwitterResultHandler the List of WebViewResult shape for parsing.
 */
package app.media;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

public final class WebViewResultListToken3 extends ch.a_2<List<? extends WebViewResult>> {
}
