// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (not on Maven Central): a row holder
// that remembers which child views report clicks (addOnClickListener, here setClickableViews);
// adapter.DownloadAdapter wires those children to its ItemChildClickListener.
package adapters;

import android.view.View;

import java.util.LinkedHashSet;

public class BaseViewHolder extends z5.f_2 {
    public final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setClickableViews(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean visible) {
        u(viewId, visible);
        return this;
    }
}
