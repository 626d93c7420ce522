package session;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import java.util.Map;

/**
 * The web sign-in session: the WebView's cookies and the sign-in cookies that WebSignInFragment
 * saved into the preferences keyed by host.
 */
public final class SignInSession {
    public static final int STATE = 0;

    public static final class Cleaner {
        public static final Cleaner INSTANCE = new Cleaner();

        /** Drops the WebView's cookies and the saved host-keyed sign-in cookies. */
        public void clear(SharedPreferences preferences) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                String key = entry.getKey();
                if (entry.getValue() instanceof String && key.indexOf('.') > 0 && key.indexOf(' ') < 0
                        && android.util.Patterns.DOMAIN_NAME.matcher(key).matches()) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }
    }
}
