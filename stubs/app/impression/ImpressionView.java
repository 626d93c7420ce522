// Stands in for Chartboost's web-view impression (CBImpression with its CBWebViewProtocol view):
// the ad type and location it shows, whether its page loaded, and the listener told of errors;
// it makes no view.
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

    /** Re-creates the view after its activity came back: the stand-in has no view to make. */
    public void reinitialize() {
    }

    public android.view.View getCreatedView() {
        return null;
    }

    /** CBViewProtocol's view: the content view an impression shows in its container. */
    public static class ImpressionViewProtocol extends impression.ImpressionPresenter.ContentView {
        public ImpressionViewProtocol(android.content.Context context) {
            super(context);
        }
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getLocation() {
        return location;
    }
}
