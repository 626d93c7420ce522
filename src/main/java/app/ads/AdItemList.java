/*
 * Wraps a list of asynchronous presenter results. The second constructor places one ready
 * presenter, passed through pi_2.q, into an immutable one-element list.
 */
package app.ads;

import com.google.android.gms.internal.ads.pi_2;

import java.util.Collections;
import java.util.List;

public final class AdItemList {

    public final List<? extends AsyncResult<? extends AdPresenter>> items;

    public AdItemList(List<? extends AsyncResult<? extends AdPresenter>> list) {
        // The list is stored as given and not copied, so later changes the caller makes to it show
        // through items.
        this.items = list;
    }

    public AdItemList(AdPresenter adPresenter) {
        this.items = Collections.singletonList(pi_2.q(adPresenter));
    }
}
