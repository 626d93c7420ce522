/*
 * Abstract presenter for ad views. Subclasses expose the view, its size, its child count and two
 * layouts, and they must support attaching into a ViewGroup with options and refreshing. The
 * constructor only forwards the PresenterContext to AdPresenter.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.if__2;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.zzvn;

public abstract class BaseAdView
        extends AdPresenter {

    public BaseAdView(PresenterContext presenterContext) {
        super(presenterContext);
    }

    public abstract lz getAdSize();

    public abstract if__2 getPrimaryLayout();

    public abstract if__2 getSecondaryLayout();

    public abstract View getView();

    public abstract int getChildCount();

    public abstract void attachTo(ViewGroup viewGroup, zzvn options);

    public abstract void refresh();
}
