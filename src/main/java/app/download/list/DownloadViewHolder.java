/*
 * Wraps one list row. It keeps an ad holder when the row has an ad container and a data binding
 * when the view can be bound. BaseDownloadAdapter checks both for null before using them.
 */
package app.download.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import adapters.BaseViewHolder;

import adview.AdHolder;

import binding.BindingUtils;

import com.video.downloadvideoforfacebookandinstagram.R;

public final class DownloadViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    /**
     * Null when the row has no ad container.
     */
    public AdHolder adHolder;

    /**
     * Null when binding failed or an earlier step threw, since the catch below leaves remaining
     * fields unset.
     */
    public T binding;

    public DownloadViewHolder(@NonNull View view) {
        super(view);
        try {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.adContainer);
            if (viewGroup != null) {
                this.adHolder = new AdHolder(viewGroup, null);
            }
            this.binding = BindingUtils.bind(view);
        } catch (Throwable unused) {
            // a view without ad container or binding is used as it is
        }
    }
}
