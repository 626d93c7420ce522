// Stands in for Chartboost's impression container view (not served): the layout that holds an
// impression's content view.
package ads.cache;

import android.content.Context;
import android.widget.RelativeLayout;

import impression.ImpressionPresenter;

public class ImpressionContainer extends RelativeLayout {
    public ImpressionPresenter.ContentView contentView;

    public ImpressionContainer(Context context) {
        super(context);
    }
}
