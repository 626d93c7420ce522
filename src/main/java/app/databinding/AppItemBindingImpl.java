/*
 * Binds one App to a list row. setVariable stores the App and sets dirty bit 1, requestRebind
 * schedules executeBindings, and executeBindings copies the App's image URL, name, description and
 * social context into the views. Pending work lives in mDirtyFlags, which is read and cleared
 * under the object lock, so a change that arrives mid-bind sets a fresh bit and causes another
 * pass. The constructor ends with invalidateAll so the row is bound once even before any App is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingUtils;
import com.code.domain.app.model.App;
import com.video.downloadvideoforfacebookandinstagram.R;

import utils.ImageOptions;

public class AppItemBindingImpl extends AppItemBinding {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    /**
     * Maps the button id to slot 5 of the bindings array; mapBindings fills slots 0 to 4 from the
     * layout's binding tags, so the array needs 6 entries.
     */
    public static final SparseIntArray mViewsWithIds;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.btnCTA, 5);

    }


    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, mViewsWithIds));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 1 icon, 2 rating, 3 name, 4 description, 5 button.
        // Renumbering the layout means changing these casts.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);

        ensureBindingComponentIsNotNull(BindingUtils.class);

        // Clearing the plain tags removes the binding markers that mapBindings read, which frees
        // them for other use.
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.ratingView.setTag(null);

        // The keyed tag lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true right after construction, because invalidateAll leaves bit 2 set
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable handled here; any other id returns false, so the caller can
        // tell it was ignored.
        if (1 == variableId) {
            this.app = (App) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone is enough because executeBindings tests
            // bits 1 and 2 together.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String socialContext = null;
        String imageUrl = null;
        String name = null;
        String description = null;

        App app = this.app;
        // Bit 1 (App set) or bit 2 (full invalidate) triggers a bind. With a null App every string
        // stays null, so the three texts are cleared.
        long condition = dirtyFlags & 3;
        if (condition != 0) {
            if (app != null) {
                socialContext = app.getSocialContext();
                imageUrl = app.getImageUrl();
                description = app.getDescription();
                name = app.getName();
            }
        }
        if (condition != 0) {
            // load the app icon, showing an error icon when it fails
            try {
                // Any Throwable from building or starting the image request is caught, so the
                // three text views below are still updated.
                com.bumptech.glide.b_2<Drawable> request = y4.b_2.f(this.iconView).i().G(imageUrl);
                ImageOptions instance = ImageOptions.INSTANCE;
                request.I(ImageOptions.transition).b(new t5.f_2().i(R.drawable.ic_baseline_error_outline_24)).F(this.iconView);
            } catch (Throwable e) {
                am.a_2.d(e);
            }
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.ratingView, socialContext);
        }
    }
}
