/*
 * Decides which supported service a media URL belongs to, for two callers: selectSelector returns
 * that service's ContentSelector and resolveInteractor returns its interactor from a
 * caller-supplied map. Both read the optional include_services string resource, run the
 * per-service matchers in a fixed order and stop at the first hit. Each matcher tests the URL only
 * when p_2.u accepts the service name against that resource string, and prefers the config's
 * patSupportUrl regex over its fallback. restoreLoginInfo separately decrypts a selector's rlgnIf
 * text and parses it into that selector's login info.
 */
package app.media.services;

import app.download.actions.PatternMatchKt;

import al.p_2;

import android.content.Context;

import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.ContentPattern;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.RequireLoginInfo;

import java.lang.reflect.Type;
import java.util.HashMap;

import config.AppConfigHolder;
import com.code.data.utils.DataUtils;

import repository.MediaRequest;

import usecase.BaseInteractor;

/**
 * Maps a URL to a service's config selector or interactor, using regexes from AppConfigHolder.appConfig
 * with built-in fallbacks.
 */
public final class MediaResolver {

    /**
     * Returns true only when p_2.u(services, "instagram", false, 2) holds and the chosen regex
     * passes PatternMatchKt.matches for mediaUrl; every other path returns false. The seven
     * matchers below follow the same shape with their own service name, selector getter and
     * fallback regex.
     */
    public static final boolean matchesInstagram(String mediaUrl, String services) {
        // AppConfigHolder.appConfig is dereferenced without a null check, so the config must be loaded
        // before any matcher runs.
        AppConfig data = AppConfigHolder.appConfig;
        // When p_2.u returns false here the URL is never examined, so the method returns false
        // even for an instagram.com link.
        if (p_2.u(services, "instagram", false, 2)) {
            String regex = null;
            ContentSelector ins = data.getIns();
            if (ins != null) {
                ContentPattern pat = ins.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            // A null at any step (no ins selector, no pat, or no patSupportUrl) selects the
            // fallback; a non-null config regex replaces the fallback entirely rather than being
            // combined with it.
            String string = regex;
            if (string == null) {
                string = ".*(instagram\\.com|instagr\\.am)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesFacebook(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "facebook", false, 2)) {
            String regex = null;
            ContentSelector fbs = data.getFbs();
            if (fbs != null) {
                ContentPattern pat = fbs.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(facebook\\.com|fb\\.watch)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesTikTok(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "tiktok", false, 2)) {
            String regex = null;
            ContentSelector tiks = data.getTiks();
            if (tiks != null) {
                ContentPattern pat = tiks.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(tiktok\\.com)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesPinterest(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "pinterest", false, 2)) {
            String regex = null;
            ContentSelector pis = data.getPis();
            if (pis != null) {
                ContentPattern pat = pis.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(pinterest\\.com|pin\\.it)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesTwitter(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "twitter", false, 2)) {
            String regex = null;
            ContentSelector tws = data.getTws();
            if (tws != null) {
                ContentPattern pat = tws.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                // Only twitter.com appears in this fallback, so URLs on any other host can reach
                // the Twitter branch only through a config-supplied regex.
                string = ".*(twitter\\.com)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesTwitch(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "twitch", false, 2)) {
            String regex = null;
            ContentSelector twchs = data.getTwchs();
            if (twchs != null) {
                ContentPattern pat = twchs.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(twitch\\.tv)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesReddit(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "reddit", false, 2)) {
            String regex = null;
            ContentSelector rits = data.getRits();
            if (rits != null) {
                ContentPattern pat = rits.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(reddit\\.com|redd\\.it)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean matchesTumblr(String mediaUrl, String services) {
        AppConfig data = AppConfigHolder.appConfig;
        if (p_2.u(services, "tumblr", false, 2)) {
            String regex = null;
            ContentSelector tumblr = data.getTbls();
            if (tumblr != null) {
                ContentPattern pat = tumblr.getPat();
                if (pat != null) {
                    regex = pat.getPatSupportUrl();
                }
            }
            String string = regex;
            if (string == null) {
                string = ".*(tumblr\\.com|/post/)+.*";
            }
            if (PatternMatchKt.matches(string, mediaUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the selector of the first matching service in the order Instagram, Facebook, TikTok,
     * Pinterest, Twitter, Twitch, Reddit, Tumblr, or null when none matches. A match can still
     * yield null if appConfig has no selector for that service.
     */
    public static final ContentSelector selectSelector(Context context, AppConfig appConfig, String url) {
        // Services enabled in this build come from the optional "include_services" string resource.
        String resName = "include_services";
        String resValue = null;
        try {
            int identifier = context.getResources().getIdentifier(resName, "string", context.getPackageName());
            // getIdentifier yields 0 for a missing resource, in which case resValue stays null and
            // no string lookup is attempted.
            if (identifier != 0) {
                resValue = context.getString(identifier);
            }
        } catch (Exception e) {
            // Any lookup failure is handed to am.a_2.d and swallowed, leaving resValue null, so
            // services becomes the empty string and every matcher decides with that.
            am.a_2.d(e);
        }
        String services = resValue == null ? "" : resValue;
        if (matchesInstagram(url, services)) {
            // The selector comes from the appConfig argument, while the matchers read
            // AppConfigHolder.appConfig. The two can differ if different configs are passed in.
            return appConfig.getIns();
        }
        if (matchesFacebook(url, services)) {
            return appConfig.getFbs();
        }
        if (matchesTikTok(url, services)) {
            return appConfig.getTiks();
        }
        if (matchesPinterest(url, services)) {
            return appConfig.getPis();
        }
        if (matchesTwitter(url, services)) {
            return appConfig.getTws();
        }
        if (matchesTwitch(url, services)) {
            return appConfig.getTwchs();
        }
        if (matchesReddit(url, services)) {
            return appConfig.getRits();
        }
        if (matchesTumblr(url, services)) {
            return appConfig.getTbls();
        }
        return null;
    }

    /**
     * Uses a different precedence from selectSelector: TikTok and Pinterest are tried before
     * Facebook. A URL that both the Facebook and TikTok patterns accept, which config regexes can
     * allow, therefore gets the Facebook selector there but the tiktok interactor here.
     */
    public static final BaseInteractor<MediaRequest> resolveInteractor(Context context, String url, HashMap<String, BaseInteractor<MediaRequest>> interactors) {
        String resValue = null;
        String resName = "include_services";
        try {
            int identifier = context.getResources().getIdentifier(resName, "string", context.getPackageName());
            if (identifier != 0) {
                resValue = context.getString(identifier);
            }
        } catch (Exception e) {
            am.a_2.d(e);
        }
        String services = resValue;
        if (services == null) {
            services = "";
        }
        String key = null;
        if (matchesInstagram(url, services)) {
            key = "instagram";
        } else if (matchesTikTok(url, services)) {
            key = "tiktok";
        } else if (matchesPinterest(url, services)) {
            key = "pinterest";
        } else if (matchesFacebook(url, services)) {
            key = "facebook";
        } else if (matchesTwitter(url, services)) {
            key = "twitter";
        } else if (matchesTwitch(url, services)) {
            key = "twitch";
        } else if (matchesReddit(url, services)) {
            key = "reddit";
        } else if (matchesTumblr(url, services)) {
            key = "tumblr";
        }
        // The key is one of eight fixed lowercase service names, so the map must use exactly these
        // strings as keys; an absent entry and no match at all both return null.
        if (key != null) {
            return interactors.get(key);
        }
        return null;
    }

    /**
     * Does nothing for a null selector. Otherwise it always overwrites the selector's login info:
     * with null when rlgnIf is null, or with the parsed result.
     */
    public static final void restoreLoginInfo(DataUtils dataUtils, ContentSelector contentSelector) {
        if (contentSelector != null) {
            RequireLoginInfo requireLoginInfo = null;
            String rlgnIf = contentSelector.getRlgnIf();
            if (rlgnIf != null) {
                // rlgnIf goes through EncryptUtils.AesHelper.decrypt with both remaining arguments
                // null, and that output is passed to dataUtils.fromJson together with the Type
                // read from an anonymous ch.a_2 subclass.
                String decrypt = EncryptUtils.AesHelper.decrypt(rlgnIf, null, null);
                Type type = new ch.a_2<RequireLoginInfo>(){}.type;
                requireLoginInfo = (RequireLoginInfo) dataUtils.fromJson(decrypt, type);
            }
            contentSelector.setRlgnInfo(requireLoginInfo);
        }
    }

}
