// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: OnPaidEventListener (onAdValue).
package adevents;

public interface AdValueListener {
    void onAdValue(AdValue value);
}
