package app.match;

import java.util.regex.Pattern;

/**
 * Tests a site's cookie string (all its "name=value" pairs) for the sign-in cookie pattern of a
 * content selector: it matches when the pattern occurs anywhere in the string.
 */
public final class CookiePatternMatcher {
    public final Pattern pattern;

    public CookiePatternMatcher(String signInCookiePattern) {
        this.pattern = Pattern.compile(signInCookiePattern);
    }

    public boolean matches(String cookie) {
        return pattern.matcher(cookie).find();
    }
}
