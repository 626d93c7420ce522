/*
 * Configures a newly added WebSignInFragment for sign-in. It copies the login URL from the
 * selector's login info. It sets lastUrl to the info's redirect URL, or to the original URL when
 * that redirect is empty or missing, and installs SignInCookieCheck as the signed-in callback. It
 * then resolves login info again for lastUrl, picks a desktop or device user agent from it, and
 * loads the sign-in URL in the fragment's WebView, falling back to lastUrl.
 */
package app.download.actions;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.code.app.view.download.WebSignInFragment;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.RequireLoginInfo;
import com.video.downloadvideoforfacebookandinstagram.R;
import host.HostActivity;
import app.media.services.MediaResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInFragmentInitializer extends Lambda implements Function1 {
    public final HostActivity $activity;
    public final ContentSelector $contentParser;
    public final String $url;
    public final DownloadInputController this$0;

    public SignInFragmentInitializer(ContentSelector contentSelector, String str, DownloadInputController downloadInputController, HostActivity hostActivity) {
        super(1);
        this.$contentParser = contentSelector;
        this.$url = str;
        this.this$0 = downloadInputController;
        this.$activity = hostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        RequireLoginInfo loginInfo;
        String str2;
        Intrinsics.checkNotNullParameter(obj, "it");
        // The argument must be the WebSignInFragment created by OpenSignInAction; any other
        // fragment type throws ClassCastException.
        WebSignInFragment webSignInFragment = (WebSignInFragment) ((Fragment) obj);
        RequireLoginInfo rlgnInfo = this.$contentParser.getRlgnInfo();
        String urlToLoad = null;
        webSignInFragment.signInUrl = rlgnInfo == null ? null : rlgnInfo.getRequireLoginUrl();
        RequireLoginInfo rlgnInfo2 = this.$contentParser.getRlgnInfo();
        if (rlgnInfo2 == null) {
            str = null;
        } else {
            str = rlgnInfo2.getRequireLoginRedirectUrl();
        }
        // An empty redirect counts as absent: for example, a redirect of "" falls through to the
        // original URL passed in.
        if (str == null || str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            str = this.$url;
        }
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        webSignInFragment.lastUrl = str;
        webSignInFragment.onSignedInCallback = new SignInCookieCheck(this.$contentParser, this.$url, this.this$0, this.$activity);
        // Login info is looked up again for lastUrl, which can select a different selector than
        // the one used for the sign-in URL; a miss gives an empty RequireLoginInfo.
        ContentSelector selectSelector = MediaResolver.selectSelector(webSignInFragment.requireContext(), webSignInFragment.appConfig, webSignInFragment.lastUrl);
        if (selectSelector == null) {
            loginInfo = null;
        } else {
            loginInfo = selectSelector.getRlgnInfo();
        }
        if (loginInfo == null) {
            loginInfo = new RequireLoginInfo();
        }
        webSignInFragment.requireLoginInfo = loginInfo;
        // lastUrl is only empty here when both the redirect and the original URL were empty; then
        // the redirect from the newly resolved info, or "", is used.
        if (webSignInFragment.lastUrl.length() == 0) {
            RequireLoginInfo requireLoginInfo = webSignInFragment.requireLoginInfo;
            if (requireLoginInfo == null) {
                str2 = null;
            } else {
                str2 = requireLoginInfo.getRequireLoginRedirectUrl();
            }
            if (str2 == null) {
                str2 = "";
            }
            webSignInFragment.lastUrl = str2;
        }
        RequireLoginInfo requireLoginInfo2 = webSignInFragment.requireLoginInfo;
        boolean userAgentPc = requireLoginInfo2 != null && requireLoginInfo2.isRequireLoginUserAgentPc();
        // The device user agent is formatted from the Android release, model and display build
        // strings; the PC string is used only when the login info asks for it.
        String string = userAgentPc ? webSignInFragment.requireContext().getString(R.string.user_agent_string_pc) : webSignInFragment.requireContext().getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
        Intrinsics.checkNotNullExpressionValue(string, "if (requireLoginInfo?.rqLgnUAPC == true) requireContext().getString(R.string.user_agent_string_pc) else requireContext().getString(\n                R.string.user_agent_string,\n                Build.VERSION.RELEASE,\n                if (BuildConfig.DEBUG) \"E6883\" else Build.MODEL,\n                Build.DISPLAY\n            )");
        // Both WebView lookups need the fragment's view to exist; if getView is null the cast
        // yields null and setUserAgentString throws.
        View view = webSignInFragment.getView();
        ((WebView) (view == null ? null : view.findViewById(R.id.webView))).getSettings().setUserAgentString(string);
        View view2 = webSignInFragment.getView();
        WebView webView = (WebView) (view2 == null ? null : view2.findViewById(R.id.webView));
        String str3 = webSignInFragment.signInUrl;
        if (str3 != null && str3.length() > 0) {
            urlToLoad = str3;
        }
        // The user agent is set before loadUrl so the first request already carries it; a
        // non-empty signInUrl takes priority over lastUrl.
        webView.loadUrl(urlToLoad == null ? webSignInFragment.lastUrl : urlToLoad);
        return Unit.INSTANCE;
    }
}
