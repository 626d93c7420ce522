// Stands in for Chartboost's impression presenter (not served): only its content view type.
package impression;

import android.content.Context;
import android.widget.RelativeLayout;

public class ImpressionPresenter {
    public static class ContentView extends RelativeLayout {
        public ContentView(Context context) {
            super(context);
        }

        public boolean prepared;

        public void setPrepared(boolean prepared) {
            this.prepared = prepared;
        }
    }
}
