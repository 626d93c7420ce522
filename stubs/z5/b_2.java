// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base,
// not on Maven Central) under its minified name: e(int) = getItem, e_2 = OnItemClickListener,
// c_2 = OnItemChildClickListener, both with the minified callback i(adapter, view, position).
// The full class is adapter.DownloadAdapter, which extends this one; the listeners hand on to
// its named listener interfaces.
package z5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b_2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** getItem: the item at position, or null when out of range. */
    public abstract T e(int position);

    public interface e_2 extends adapter.DownloadAdapter.OnItemClickListener {
        void i(b_2<?, ?> adapter, View view, int position);

        @Override
        default void onItemClick(adapter.DownloadAdapter adapter, View view, int position) {
            i(adapter, view, position);
        }
    }

    public interface c_2 extends adapter.DownloadAdapter.ItemChildClickListener {
        void i(b_2<?, ?> adapter, View view, int position);

        @Override
        default void onItemChildClick(adapter.DownloadAdapter adapter, View view, int position) {
            i(adapter, view, position);
        }
    }
}
