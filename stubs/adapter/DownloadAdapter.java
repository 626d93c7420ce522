// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter 2.x (com.chad.library.adapter.base,
// not on Maven Central), under the name the app's files give it (also named z5.b_2 in its minified
// form, which this class extends). It keeps the item list, inflates layoutResId for each row (or the
// layout that viewTypeMapper, the multi-type delegate, gives the item's type), calls
// convert(holder, item), reports item clicks, long clicks and registered child clicks to its
// listeners, and shows a load-more footer (app.ui.loadmore.LoadMoreVisibility) whose binding asks
// loadMoreListener for the next page.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseViewHolder;
import app.ui.loadmore.LoadMoreVisibility;
import app.view.multitype.ViewTypeMapper;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.List;

public abstract class DownloadAdapter extends z5.b_2<Object, BaseViewHolder> {
    public static final int LOADING_VIEW = 0x00000222;

    public interface OnItemClickListener {
        void onItemClick(DownloadAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(DownloadAdapter adapter, View view, int position);
    }

    public interface ItemChildClickListener {
        void onItemChildClick(DownloadAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Loads an item's picture into an image view (the media viewer's image loader). */
    public interface ImageBinder {
        void bindImage(ImageView imageView, Object item);
    }

    public final int layoutResId;
    public final List<Object> data = new ArrayList<>();
    public RecyclerView recyclerView;

    public OnItemClickListener listener;
    public OnItemLongClickListener onItemLongClick;
    public ItemChildClickListener onItemAction;
    /** BaseQuickAdapter's multi-type delegate: item view types and their layouts (null: one layout). */
    public ViewTypeMapper viewTypeMapper;

    public RequestLoadMoreListener loadMoreListener;
    public LoadMoreVisibility loadMoreView = new LoadMoreVisibility();
    public boolean nextLoadEnabled = false;
    public boolean loadMoreEnabled = false;
    public boolean loading = false;
    public boolean autoLoad = true;

    public DownloadAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void convert(BaseViewHolder holder, Object item);

    public BaseViewHolder createBaseViewHolder(@NonNull View view) {
        return new BaseViewHolder(view);
    }

    public BaseViewHolder createViewHolder(View view) {
        return createBaseViewHolder(view);
    }

    public Object getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public Object e(int position) {
        return getItem(position);
    }

    /** Replaces the items (the same list object is kept) and resets the load-more state. */
    public void setNewData(List<?> newData) {
        // This copies the given items into the adapter's own list. BaseQuickAdapter instead adopts
        // the passed list as its data, so later changes to that list show in its rows, while here
        // they do not.
        if (newData != data) {
            data.clear();
            if (newData != null) {
                data.addAll(newData);
            }
        }
        if (loadMoreListener != null) {
            nextLoadEnabled = true;
            loadMoreEnabled = true;
            loading = false;
            loadMoreView.state = 1;
        }
        notifyDataSetChanged();
    }

    /** When the list holds exactly size items the whole list is redrawn. */
    public void onDataSizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /** Shows or hides the load-more footer, notifying only when its count changes. */
    public void setLoadMoreEnabled(boolean enabled) {
        int before = getLoadMoreViewCount();
        loadMoreEnabled = enabled;
        int after = getLoadMoreViewCount();
        if (before == 1) {
            if (after == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (after == 1) {
            loadMoreView.state = 1;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnabled) {
            return 0;
        }
        if (!nextLoadEnabled && loadMoreView.loadingEnabled) {
            return 0;
        }
        if (data.isEmpty()) {
            return 0;
        }
        return 1;
    }

    public int getLoadMoreViewPosition() {
        return data.size();
    }

    /** Ends one page load: the footer goes back to its default state. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnabled = true;
        loadMoreView.state = 1;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    @Override
    public int getItemCount() {
        // Only items and the load-more footer are counted. BaseQuickAdapter also counts header,
        // footer and empty views, none of which exist in this stub.
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return LOADING_VIEW;
        }
        return viewTypeMapper == null ? 0 : viewTypeMapper.getViewType(data.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            BaseViewHolder footer = new BaseViewHolder(createLoadMoreView(parent));
            footer.itemView.findViewById(R.id.load_more_load_fail_view).setOnClickListener(v -> {
                if (loadMoreView.state == 3) {
                    loadMoreView.state = 1;
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            });
            return footer;
        }
        int layout = viewTypeMapper == null || viewTypeMapper.types == null ? layoutResId : viewTypeMapper.types.get(viewType, layoutResId);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        BaseViewHolder holder = createViewHolder(view);
        bindClickListeners(holder);
        return holder;
    }

    private void bindClickListeners(BaseViewHolder holder) {
        // The click listeners are installed on every row whether or not a listener is set yet.
        // BaseQuickAdapter installs them only when one is already present, so a listener set later
        // still reaches rows created earlier here.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            return onItemLongClick != null && position != RecyclerView.NO_POSITION
                    && onItemLongClick.onItemLongClick(this, v, position);
        });
        for (int id : holder.childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemAction != null && position != RecyclerView.NO_POSITION) {
                    onItemAction.onItemChildClick(this, v, position);
                }
            });
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar loadingView = new ProgressBar(parent.getContext());
        loadingView.setId(R.id.load_more_loading_view);
        frame.addView(loadingView);
        TextView failView = new TextView(parent.getContext());
        failView.setId(R.id.load_more_load_fail_view);
        frame.addView(failView);
        TextView endView = new TextView(parent.getContext());
        endView.setId(R.id.load_more_load_end_view);
        frame.addView(endView);
        return frame;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == LOADING_VIEW) {
            bindLoadMoreView(holder);
            return;
        }
        convert(holder, data.get(position));
    }

    private void bindLoadMoreView(BaseViewHolder holder) {
        int state = loadMoreView.state;
        loadMoreView.setLoadingVisible(holder, state == 2);
        loadMoreView.setLoadFailVisible(holder, state == 3);
        loadMoreView.setLoadEndVisible(holder, state == 4 && !loadMoreView.loadingEnabled);
        if (autoLoad && state == 1 && !loading && nextLoadEnabled && loadMoreListener != null) {
            loadMoreView.state = 2;
            loading = true;
            loadMoreView.setLoadingVisible(holder, true);
            RequestLoadMoreListener request = loadMoreListener;
            if (recyclerView != null) {
                recyclerView.post(request::onLoadMoreRequested);
            } else {
                request.onLoadMoreRequested();
            }
        }
    }
}
