package com.code.app.view.download;

import al.g_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import config.AppConfigHolder;

import com.code.app.view.base.BaseFragment;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.RequireLoginInfo;
import com.video.downloadvideoforfacebookandinstagram.R;

import hk.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a WebView sign-in page and treats the user as signed in once a cookie matching the
 * configured pattern appears.
 */
public final class WebSignInFragment extends BaseFragment {

    public final AppConfig appConfig = AppConfigHolder.appConfig;

    public String signInUrl;

    public RequireLoginInfo requireLoginInfo;
    public sk.a_2<k_2> onSignedInCallback;

    public SharedPreferences preferences;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(Bundle savedInstanceState) {
        View view = M;
        // M may be null, but the chained settings call below assumes the layout always has a
        // webView.
        WebView webView = (WebView) (view == null ? null : view.findViewById(R.id.webView));
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        // Page scripts can call HTMLOUT.onResult, which only logs the string it is given.
        webView.addJavascriptInterface(new JavascriptResultHandler(), "HTMLOUT");

        webView.setWebViewClient(new SignInWebViewClient());

        Context context = requireContext().getApplicationContext();
        // The application context is used so the chrome client does not hold the fragment's
        // activity.
        webView.setWebChromeClient(new SignInChromeClient(context));
    }

    @Override
    public void onObserveData() {

    }

    @Override
    public void onLoadData() {

    }

    public String lastUrl = "";

    @Override
    public void Q() {
        // The callback is dropped here so a page that finishes after teardown cannot fire it.
        K = true;

        onSignedInCallback = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_sign_in;
    }

    public final class SignInWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every navigation is loaded in this same WebView, so the sign-in flow never leaves
            // the fragment.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            RequireLoginInfo loginInfo = requireLoginInfo;
            if (loginInfo != null) {
                // The current page URL is checked together with the configured cookie domains
                ArrayList<String> cookieDomains = new ArrayList<>();
                // The current URL comes first, so a match on the page itself is found before the
                // configured domains are tried.
                cookieDomains.add(url);
                cookieDomains.addAll(loginInfo.getRequireLoginCookies());
                String requireLoginCookiePattern = loginInfo.getRequireLoginCookiePattern();
                CookieManager cookieManager = CookieManager.getInstance();
                g_2 cookieRegex = new g_2(requireLoginCookiePattern);
                boolean signedIn = false;
                for (String domain : cookieDomains) {
                    String cookie = cookieManager.getCookie(domain);
                    // Domains with no cookies are skipped before the regex test.
                    if (cookie == null || cookie.length() == 0) {
                        continue;
                    }
                    if (cookieRegex.c(cookie)) {
                        signedIn = true;
                        break;
                    }
                }
                if (signedIn) {
                    // Store the matching sign-in cookies keyed by host
                    RequireLoginInfo currentLoginInfo = requireLoginInfo;
                    if (currentLoginInfo != null) {
                        List<String> savedDomains = currentLoginInfo.getRequireLoginCookies();
                        String savedPattern = currentLoginInfo.getRequireLoginCookiePattern();
                        CookieManager savedCookieManager = CookieManager.getInstance();
                        g_2 savedCookieRegex = new g_2(savedPattern);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Only the configured domains are saved, not the page URL; a later domain
                        // with the same host replaces the earlier entry.
                        for (String domain : savedDomains) {
                            String cookie = savedCookieManager.getCookie(domain);
                            if (cookie != null && cookie.length() != 0 && savedCookieRegex.c(cookie)) {
                                editor.putString(Uri.parse(domain).getHost(), cookie);
                            }
                        }
                        // commit writes synchronously, so the cookies are on disk before the
                        // callback runs.
                        editor.commit();
                    }

                    // The callback is cleared once it has run, so later page commits never invoke
                    // it again.
                    if (!isRemoving() && !isDetached() && onSignedInCallback != null) {
                        onSignedInCallback.invoke();
                        onSignedInCallback = null;
                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }

    public final class SignInChromeClient extends WebChromeClient {
        public final Context context;

        public SignInChromeClient(Context context) {
            this.context = context;
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_play_circle_filled_black_24dp);
            } catch (Throwable e) {
                // If decoding fails, the error is logged and WebView's own poster is used instead.
                am.a_2.d(e);
                return super.getDefaultVideoPoster();
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            am.a_2.a(consoleMessage == null ? null : consoleMessage.message());
            // Returning true marks console messages as handled once they are logged.
            return true;
        }
    }

    public final class JavascriptResultHandler {
        @JavascriptInterface
        public final void onResult(String result) {
            am.a_2.a("WebViewScapper onParserResult %s", result);
        }
    }
}
