// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the context of a reported request; reporter = its event reporter (eg_2).
package app.ads;

public class ReportingContext {
    public Object reporter;
}
