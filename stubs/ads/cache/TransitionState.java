// Stands in for Chartboost's impression background view (not served): fades in once (started).
package ads.cache;

import android.content.Context;
import android.view.View;

public class TransitionState extends View {
    public boolean started;

    public TransitionState(Context context) {
        super(context);
    }
}
