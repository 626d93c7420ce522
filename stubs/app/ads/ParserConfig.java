// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a native asset parser and its loaders (no ad work).
package app.ads;

public class ParserConfig {
    public Object parser;
    public Object loaders;
}
