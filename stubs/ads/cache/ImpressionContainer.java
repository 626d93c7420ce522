// Stands in for the Chartboost SDK's impression container view (a RelativeLayout holding the content
// view) under the name ads.cache.AnimationManager gives it.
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
