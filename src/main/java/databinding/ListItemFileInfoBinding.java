/*
 * Fills the views of one download-list row from a FileInfo each time the binding runs. setVariable
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and, if either bit is set, reads every field of the file info
 * and writes all views at once. Plain setters go through the framework adapters, while image
 * loading and visibility go through the BindingUtils of the DataBindingComponent given at
 * construction.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.DownloadDialogBindingBase;
import app.di3.FileNameUtils;

import binding.BindingUtils;

import com.code.app.downloader.model.FileInfo;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one row of the file list shown before a download (list_item_file_info): the selection box
 * follows willDownload (SelectCheckListener writes it back), the name field shows the title
 * (FileInfoAdapter's watcher writes it back), the thumbnail, the resolution spinner of a file with
 * variants (ResolutionSelectListener reads the chosen position), the time-range fields of a file
 * that can be cut, and size, resolution, warning, type and file name texts.
 */
public class ListItemFileInfoBinding extends DownloadDialogBindingBase {

    // Bits of pending changes, cleared by executeBindings()
    public long mDirtyFlags = -1L;

    /**
     * Views without expressions: the link button and the two time fields, which FileInfoAdapter
     * sets up itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills with that view, so slots 13 to 15 hold
        // the link button and the start and end time fields.
        sViewsWithIds.put(R.id.ibLink, 13);
        sViewsWithIds.put(R.id.regionStartTime, 14);
        sViewsWithIds.put(R.id.regionEndTime, 15);
    }

    public ListItemFileInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the row's views into an array of 16 slots: slot 0 is the root layout,
        // 1 to 12 are the bound views, and 13 to 15 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ListItemFileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 are the bound views: check box, name, thumbnail, region layout, spinner
        // and the five texts.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (EditText) bindings[2], (ImageButton) bindings[13],
                (ImageView) bindings[3], (EditText) bindings[15], (EditText) bindings[14], (LinearLayout) bindings[4],
                (AppCompatSpinner) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10]);

        // Fails early when no DataBindingComponent was given, since executeBindings calls
        // getDataBindingUtils() on it for image loading and visibility.
        ensureBindingComponentIsNotNull(BindingUtils.class);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to locate the views.
        this.checkBox.setTag(null);
        this.urlEdit.setTag(null);
        this.iconImage.setTag(null);
        this.optionsLayout.setTag(null);
        this.qualitySpinner.setTag(null);
        this.sizeText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding for the row's view.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first executeBindings, so a new row shows the default values even before a
        // file info is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the file info; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        this.fileInfo = (FileInfo) variable;
        synchronized (this) {
            // Bit 1 records that fileInfo changed; requestRebind below then schedules
            // executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: executeBindings rebinds every view for any bit within mask
            // 3, so earlier pending bits add nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean willDownload = false;
        String title = null;
        String thumbUrl = null;
        boolean regionVisible = false;
        boolean hasVariants = false;
        List<String> resolutions = null;
        int selectedChild = 0;
        String size = null;
        boolean sizeVisible = false;
        String warning = null;
        String resolution = null;
        String mimeType = null;
        String fileName = null;

        FileInfo fileInfo = this.fileInfo;
        // Mask 3 covers both bits: the initial -1 gives 3, invalidateAll gives 2 and setVariable
        // adds 1, and any of these rebinds all views.
        long condition = dirtyFlags & 3;
        // With a null fileInfo the defaults above still reach the views: the box is unchecked, the
        // texts are null and the optional views are hidden.
        if (condition != 0 && fileInfo != null) {
            willDownload = fileInfo.getWillDownload();
            title = fileInfo.getTitle();
            thumbUrl = fileInfo.getThumbUrl();
            regionVisible = fileInfo.isRegionDownloadable();
            hasVariants = fileInfo.hasChildren();
            if (hasVariants) {
                // one spinner entry per variant, named by its resolution
                resolutions = new ArrayList<>();
                for (FileInfo child : fileInfo.getChildren()) {
                    resolutions.add(String.valueOf(child.getResolution()));
                }
                selectedChild = fileInfo.getSelectedChild();
            }
            // The size text is formatted even for 0 bytes but shown only for a positive size, so a
            // size of 0 hides it.
            sizeVisible = fileInfo.getFileSize() > 0L;
            size = FileNameUtils.formatFileSize(fileInfo.getFileSize());
            warning = fileInfo.getWarningMsg();
            resolution = fileInfo.getResolution();
            mimeType = fileInfo.getMimeType();
            fileName = fileInfo.getFileName();
        }
        if (condition != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, willDownload);
            TextViewBindingAdapter.setText(this.urlEdit, title);
            mBindingComponent.getDataBindingUtils().loadImage(this.iconImage, thumbUrl);
            mBindingComponent.getDataBindingUtils().setVisible(this.optionsLayout, regionVisible);
            mBindingComponent.getDataBindingUtils().setVisible(this.qualitySpinner, hasVariants);
            AbsSpinnerBindingAdapter.setEntries(this.qualitySpinner, resolutions);
            // A negative selectedChild leaves the spinner's selection as it was. Without variants
            // the entries are null and the spinner is hidden.
            if (hasVariants && selectedChild >= 0) {
                AdapterViewBindingAdapter.setSelection(this.qualitySpinner, selectedChild);
            }
            TextViewBindingAdapter.setText(this.sizeText, size);
            mBindingComponent.getDataBindingUtils().setVisible(this.sizeText, sizeVisible);
            TextViewBindingAdapter.setText(this.durationText, resolution);
            // Each optional text is hidden when its value is null, so a file without a warning
            // shows no warning line.
            mBindingComponent.getDataBindingUtils().setVisible(this.durationText, resolution != null);
            TextViewBindingAdapter.setText(this.statusText, warning);
            mBindingComponent.getDataBindingUtils().setVisible(this.statusText, warning != null);
            TextViewBindingAdapter.setText(this.dateText, mimeType);
            mBindingComponent.getDataBindingUtils().setVisible(this.dateText, mimeType != null);
            TextViewBindingAdapter.setText(this.nameText, fileName);
        }
    }
}
