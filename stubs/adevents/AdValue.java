// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the paid-event value (precision type, currency, value in micros).
package adevents;

public final class AdValue {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
