// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the request options of a native ad loader (an app.ads.InnerAdBuilder is built with them).
package app.ads;

public class AdRequestConfig {
    public String adUnitId;
    public com.google.android.gms.internal.ads.zzajc customOptions;
    public com.google.android.gms.internal.ads.zzaak adFlags;
    public com.google.android.gms.internal.ads.zzvn adSize;
    public java.util.List<String> typeCodes;
    public java.util.List callbackNames;
    public com.google.android.gms.ads.formats.PublisherAdViewOptions viewOptions;
    public boolean viewOptionsFlag;
    public android.os.IBinder viewOptionsExtra;
    public RequestOption requestOption;
    public com.google.android.gms.internal.ads.zzadu adOptions;
}
