// Stand-in for Google Mobile Ads' AppEventListener (play-services-ads, not served by any registry),
// under the name app.ads.AppEventListenerStub uses: receives an app event's name and data.
package events;

public interface AppEventHandler {
    void onAppEvent(String name, String data);
}
