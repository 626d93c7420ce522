// Stands in for Chartboost's CBViewController (not served): the impression activity's container,
// settings, display listener and transitions that app.impression.ImpressionUIManager drives.
// Closing or removing an impression takes its container away; it shows no ad.
package app.impression;

import android.app.Activity;
import android.view.ViewGroup;

import ads.cache.AnimationManager;
import ads.cache.ImpressionContainer;
import model.Impression;

public class ViewController {
    public ImpressionContainer container;
    public javax.inject.Provider<settings.ImpressionSettings> settings;
    public DisplayListener displayListener;
    public int savedSystemUiVisibility = -1;
    public AnimationManager animationManager;

    public interface DisplayListener {
        void onDisplayed();
    }

    public void closeImpression(Impression impression) {
        removeImpression(impression);
    }

    public void removeImpression(Impression impression) {
        if (container != null && container.impression == impression) {
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            container = null;
        }
        impression.state = 0;
    }

    public void handleActivity(Impression impression, Activity activity) {
    }
}
