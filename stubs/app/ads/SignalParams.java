// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the params of a signal step (getParams: none); it does no ad work.
package app.ads;

public class SignalParams {
    public Object getParams() {
        return null;
    }
}
