// Stands in for the Chartboost SDK's impression view presenter under the name ads.cache.AnimationManager
// gives it: ContentView is the ad's content view inside the impression's container.
package impression;

import android.content.Context;
import android.widget.RelativeLayout;

public class ImpressionPresenter {
    public static class ContentView extends RelativeLayout {
        public ContentView(Context context) {
            super(context);
        }
    }
}
