// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a delegate whose handler takes the params of a message.
package app.ads;

public class AdDelegate {
    public Handler handler;

    public interface Handler {
        void handle(java.util.Map params);
    }
}
