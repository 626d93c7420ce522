// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a sender of messages to the ad's JavaScript.
package app.ads;

public interface JsMessageSender {
    void sendMessage(String event, org.json.JSONObject message);
}
