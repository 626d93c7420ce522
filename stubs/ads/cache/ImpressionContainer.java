// Stands in for Chartboost's impression container view (not served): the layout that holds an
// impression's content view and its fading background.
package ads.cache;

import android.content.Context;
import android.widget.RelativeLayout;

import impression.ImpressionPresenter;
import model.Impression;

public class ImpressionContainer extends RelativeLayout {
    public ImpressionPresenter.ContentView contentView;
    public final Impression impression;
    public final TransitionState transitionState;

    public ImpressionContainer(Context context, Impression impression) {
        super(context);
        this.impression = impression;
        this.transitionState = new TransitionState(context);
        addView(transitionState);
    }
}
