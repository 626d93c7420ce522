package app.media;

import com.code.data.model.webview.WebViewResult;

import gson.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of WebViewResult.
 */
public final class WebViewResultListToken extends TypeToken<List<? extends WebViewResult>> {
}
