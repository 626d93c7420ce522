// Stands in for Chartboost's web-view impression (CBImpression with its CBWebViewProtocol view):
// the ad type and location it shows, whether its page loaded, and the listener told of errors.
package app.impression;

import errors.AdError;

public class ImpressionView {
    public interface Listener {
        void onError(AdError.ErrorCode errorCode);
    }

    public final String adTypeName;
    public final String location;
    public final Listener listener;
    public boolean pageLoaded;

    public ImpressionView(String adTypeName, String location, Listener listener) {
        this.adTypeName = adTypeName;
        this.location = location;
        this.listener = listener;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getLocation() {
        return location;
    }
}
