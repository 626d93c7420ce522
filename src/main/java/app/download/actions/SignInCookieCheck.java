/*
 * Runs after web sign-in to decide whether the user is now signed in. When the selector has login
 * info, it checks the page URL plus the listed cookie domains for a cookie matching the sign-in
 * pattern. On a match it shows the controller's dialog, marks the login button as signed in,
 * clears the file list and fetches file info for the URL again. Without login info, or without a
 * matching cookie, it shows the sign-in dialog again.
 */
package app.download.actions;

import android.app.Dialog;
import android.webkit.CookieManager;

import com.code.app.view.download.DownloadInputView;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.RequireLoginInfo;
import host.HostActivity;
import app.lists.ListUtils;
import app.match.CookiePatternMatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class SignInCookieCheck extends Lambda implements sk.a_2 {
    public final HostActivity $activity;
    public final ContentSelector $contentParser;
    public final String $url;
    public final DownloadInputController this$0;

    public SignInCookieCheck(ContentSelector contentSelector, String str, DownloadInputController downloadInputController, HostActivity hostActivity) {
        super(0);
        this.$contentParser = contentSelector;
        this.$url = str;
        this.this$0 = downloadInputController;
        this.$activity = hostActivity;
    }

    @Override
    public Object invoke() {
        boolean z;
        RequireLoginInfo rlgnInfo = this.$contentParser.getRlgnInfo();
        if (rlgnInfo != null) {
            // The URL itself is first in the list, so its cookies are checked before those of the
            // extra domains.
            ArrayList mutableList = ListUtils.asMutableList(this.$url);
            mutableList.addAll(rlgnInfo.getRequireLoginCookies());
            String requireLoginCookiePattern = rlgnInfo.getRequireLoginCookiePattern();
            Intrinsics.checkNotNullParameter(mutableList, "cookieDomains");
            // The pattern is checked for null here, so login info with no pattern throws rather
            // than counting as signed out.
            Intrinsics.checkNotNullParameter(requireLoginCookiePattern, "signInCookiePat");
            CookieManager instance = CookieManager.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            CookiePatternMatcher cookiePatternMatcher = new CookiePatternMatcher(requireLoginCookiePattern);
            Iterator it = mutableList.iterator();
            // Signed in when any of the domains holds a cookie matching the sign-in pattern.
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                // CookieManager.getCookie returns all cookies for the URL as one string, or null
                // when there are none; null and empty results are skipped.
                String cookie = instance.getCookie((String) it.next());
                if (!(cookie == null || cookie.length() == 0)) {
                    String str = cookie;
                    Intrinsics.checkNotNullExpressionValue(str, "cookie");
                    // The loop stops at the first matching domain; if the list runs out, z stays
                    // false.
                    if (cookiePatternMatcher.matches(str)) {
                        z = true;
                        break;
                    }
                } else {
                    continue;
                }
            }
            // Clearing the file list before fetchFileInfo keeps results from before sign-in out of
            // the new list.
            if (z) {
                Dialog dialog = this.this$0.dialog;
                if (dialog != null) {
                    dialog.show();
                }
                this.this$0.updateLoginButton(true);
                DownloadInputView downloadInputView = this.this$0.inputView;
                if (downloadInputView != null) {
                    downloadInputView.clearFileList();
                }
                this.this$0.fetchFileInfo(this.$url);
            } else {
                this.this$0.showSignInDialog(this.$activity, this.$url);
            }
        } else {
            this.this$0.showSignInDialog(this.$activity, this.$url);
        }
        return Unit.INSTANCE;
    }
}
