// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a StringBuilder started with a text.
package text;

public final class StringBuilders {
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
