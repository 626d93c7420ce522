package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.code.app.view.binding.DefaultDataBindingComponent;
import com.code.app.view.download.DownloadItemView;

import app.download.actions.DownloadItemWrapper;

/**
 * The app's binding adapters, reached by the generated bindings through
 * DataBindingComponent.getDataBindingUtils(), and the way list rows get their binding.
 */
public final class BindingUtils {

    public static final BindingUtils INSTANCE = new BindingUtils();

    /**
     * The binding of an inflated row layout, made with the app's binding component so that the
     * adapters below are there for it.
     */
    public static <T extends ViewDataBinding> T bind(View view) {
        return DataBindingUtil.bind(view, new DefaultDataBindingComponent());
    }

    /** Loads the image at the given path or URL into the view; null clears it. */
    public void loadImage(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Shows the icon when there is one; with none the view keeps its image. */
    public void setIcon(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * Shows a download in its row view: ETA, speed, progress and state, in the order the download
     * list refreshes a row; a null item leaves the view as it is.
     */
    public void bindDownloadItem(DownloadItemView view, DownloadItemWrapper item) {
        if (item == null) {
            return;
        }
        view.setETA(item);
        view.setSpeed(item);
        view.setProgress(item);
        view.setDownloadState(item);
    }
}
