/*
 * Declares the contract for loading media from service URLs: load with a callback, cancel by URL,
 * and classify a URL as an included service, an ad or preloaded. Being Destroyable means an
 * implementation must also release its resources on request. The nested CookieCleaner resets login
 * state by collecting the login-cookie URL lists from the app config, deleting the matching
 * preference entries, committing, and then wiping every WebView cookie.
 */
package app.interactor;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.CookieManager;

import app.network.Destroyable;

import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;

import kotlin.Unit;

import functions.Callback2;

import java.util.ArrayList;
import java.util.List;

import config.AppConfigHolder;

/**
 * Loads media files for supported service URLs.
 */
public interface MediaLoader extends Destroyable {

  /**
   * Filled in by a static method call rather than a literal, and the value is 0.
   */
  public static final int INITIAL_VALUE = initialValue();

  static int initialValue() {
    return 0;
  }

  public void load(String url, Callback2<? super MediaFile, ? super Throwable, Unit> callback);

  public void cancel(String url);

  public boolean isIncludedService(String url);

  public boolean isAdUrl(String url);

  public boolean isPreloaded(String url);

  /**
   * Stateless, so the single shared INSTANCE is enough.
   */
  final class CookieCleaner {
    public static final CookieCleaner INSTANCE = new CookieCleaner();

    @SuppressLint("ApplySharedPref")
    public final void clearCookiesAndStorage(SharedPreferences sharedPreferences) {
      AppConfigHolder holder = AppConfigHolder.INSTANCE;
      AppConfig appConfig = AppConfigHolder.appConfig;
      List<String> cookieDomains = new ArrayList<>();

      // All six selectors follow the same pattern: a missing selector, login info or cookie list
      // is skipped, so a config with none of them still removes no preference keys but still
      // clears all cookies.
      ContentSelector publicIs = appConfig.getPis();
      if (publicIs != null
          && publicIs.getRlgnInfo() != null
          && publicIs.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(publicIs.getRlgnInfo().getRequireLoginCookies());
      }

      ContentSelector instagram = appConfig.getIns();
      if (instagram != null
          && instagram.getRlgnInfo() != null
          && instagram.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(instagram.getRlgnInfo().getRequireLoginCookies());
      }

      ContentSelector facebook = appConfig.getFbs();
      if (facebook != null
          && facebook.getRlgnInfo() != null
          && facebook.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(facebook.getRlgnInfo().getRequireLoginCookies());
      }

      ContentSelector tiktok = appConfig.getTiks();
      if (tiktok != null
          && tiktok.getRlgnInfo() != null
          && tiktok.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(tiktok.getRlgnInfo().getRequireLoginCookies());
      }

      ContentSelector twitter = appConfig.getTws();
      if (twitter != null
          && twitter.getRlgnInfo() != null
          && twitter.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(twitter.getRlgnInfo().getRequireLoginCookies());
      }

      ContentSelector twitch = appConfig.getTwchs();
      if (twitch != null
          && twitch.getRlgnInfo() != null
          && twitch.getRlgnInfo().getRequireLoginCookies() != null) {
        cookieDomains.addAll(twitch.getRlgnInfo().getRequireLoginCookies());
      }

      // --- Clear generic WebView cookies ---
      CookieManager cookieManager = CookieManager.getInstance();

      // Drop the stored entries keyed by each login URL's host
      SharedPreferences.Editor prefs = sharedPreferences.edit();
      // The key removed is the host of each URL, with scheme and path dropped; a host listed by
      // several selectors is removed more than once, which does no harm.
      for (String domain : cookieDomains) {
        prefs.remove(Uri.parse(domain).getHost());
      }
      // Ensure changes are persisted
      prefs.commit();

      // Passing null means no callback is wanted; every cookie is removed, not only those of the
      // collected hosts.
      cookieManager.removeAllCookies(null);
    }
  }
}
