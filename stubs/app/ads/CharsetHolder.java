// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's charset (UTF-8).
package app.ads;

public final class CharsetHolder {
    public static final java.nio.charset.Charset defaultCharset = java.nio.charset.StandardCharsets.UTF_8;
}
