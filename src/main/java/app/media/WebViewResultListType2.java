package app.media;

import com.code.data.model.webview.WebViewResult;

import java.util.List;

/**
 * Subclass fixing List<? extends WebViewResult> as its parent's type argument, read by
 * WebViewResultHandler to parse JSON lists.
 */
public final class WebViewResultListType2 extends ch.a_2<List<? extends WebViewResult>> {
}
