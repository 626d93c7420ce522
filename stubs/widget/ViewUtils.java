package widget;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's ad web view type (zzbdv), only named as a key of AdRuntime's listener map.
public final class ViewUtils {
}
