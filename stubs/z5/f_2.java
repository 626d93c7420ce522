// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder under its minified name:
// u(id, visible) = setGone. The full holder is adapters.BaseViewHolder, which extends this one.
package z5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends RecyclerView.ViewHolder {

    public f_2(View view) {
        super(view);
    }

    /** setGone: shows the child view or makes it GONE. */
    public f_2 u(int viewId, boolean visible) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
