/*
 * Binds one download row to a DownloadItemWrapper. Setting the wrapper marks the binding dirty and
 * requests a rebind. executeBindings later reads the wrapper's aspect ratio and its DownloadUpdate
 * and pushes values into the views. A long of dirty bits is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, each access synchronized on the binding. executeBindings
 * reads and clears the bits in one step, so an update that arrives during a bind is kept for the
 * next pass. View work goes through the BindingUtils from the binding component and the TextView
 * text adapter.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent as BindingComponent
import app.di3.FileNameUtils
import binding.BindingUtils
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.view.download.DownloadItemView
import com.video.downloadvideoforfacebookandinstagram.R
import app.download.actions.DownloadItemWrapper
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Each index picks the view that mapBindings stored in that slot. Slots 5 to 13 are the views
 * matched through viewsWithIds, and the lower slots are the views it finds by other means.
 */
class DownloadItemBinding2 private constructor(
    bindingComponent: BindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DownloadItemBinding(
    bindingComponent, view, 0, bindings[0] as DownloadItemView?, bindings[11] as ImageButton?,
    bindings[12] as ImageButton?, bindings[13] as ImageButton?, bindings[3] as ImageView?,
    bindings[4] as AppCompatImageView?, bindings[7] as MaterialProgressBar?, bindings[5] as TextView?,
    bindings[6] as TextView?, bindings[10] as TextView?, bindings[2] as TextView?, bindings[8] as TextView?,
    bindings[9] as TextView?, bindings[1] as TextView?
) {
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidate. Bits 4 and 8 are only set on
     * executeBindings' local copy. The field starts at -1, but init replaces that with 2 through
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * Maps 14 slots from the inflated view tree, using viewsWithIds for the views matched by id.
     */
    constructor(bindingComponent: BindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds)
    )

    init {
        // executeBindings calls dataBindingUtils on the component, so construction fails early if
        // no component supplies BindingUtils.
        ensureBindingComponentIsNotNull(BindingUtils::class.java)
        downloadItemView.tag = null
        iconView.tag = null
        statusView.tag = null
        nameView.tag = null
        sizeView.tag = null
        // Lets the data binding tag map the root view back to this binding.
        view.setTag(R.id.dataBinding, this)
        // Schedules a first full bind, so the views are filled even before an item is set.
        invalidateAll()
    }


    override fun executeBindings() {
        var flag: Long
        // Reading and resetting under the lock means a setDownloadItem call during the bind sets
        // bit 1 again and causes another pass instead of being lost.
        synchronized(this) {
            flag = dirtyFlags
            dirtyFlags = 0L
        }
        val downloadItem = this.downloadItem
        val ratio: String?
        val item: DownloadUpdate?
        val isError: Boolean
        val notDownloaded: Boolean
        val fileName: String?
        val statusText: String?
        val size: String?
        val p = (flag and 3L)
        if (p != 0L) {
            if (downloadItem != null) {
                ratio = downloadItem.aspectRatio
                item = downloadItem.item
            } else {
                ratio = null
                item = null
            }
            // A null wrapper or a null update leaves the texts and the image source null and both
            // booleans false.
            if (item != null) {
                isError = item.isFailed()
                notDownloaded = item.isActive()
                fileName = item.getThumbnail()
                statusText = item.caption
                size = FileNameUtils.formatFileSize(item.totalBytes)
            } else {
                fileName = null
                statusText = null
                size = null
                isError = false
                notDownloaded = false
            }

            if (p != 0L) {
                // Sets 8 when the update is active and 4 otherwise; only bit 4 is read below.
                if (notDownloaded) flag = flag or 8L else flag = flag or 4L
            }

        } else {
            ratio = null
            item = null
            statusText = null
            fileName = null
            size = null
            isError = false
            notDownloaded = false
        }

        // Together with the next block, the icon's visibility becomes isActive() or isFailed().
        // For an inactive failed update bit 4 is set and isFailed() gives true. For an active
        // update the later check forces true.
        var indeterminate = if (((flag and 4L) != 0L) && item != null) item.isFailed() else false

        val p2 = flag and 3L
        if (p2 != 0L) {
            if (notDownloaded) indeterminate = true
        } else {
            indeterminate = false
        }

        // A pass with neither bit 1 nor bit 2 set leaves every view untouched.
        if (p2 != 0L) {
            mBindingComponent.dataBindingUtils.bindDownloadItem(downloadItemView, downloadItem)
            // Applies the item's dimension ratio to the icon's constraints
            if (!ratio.isNullOrEmpty()) {
                val layout = iconView.parent as ConstraintLayout
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                val id = iconView.id
                // The W prefix tells ConstraintLayout to derive the width from the height, so a
                // ratio of 16:9 becomes W,16:9.
                constraintSet.getConstraint(id).layout.dimensionRatio = "W,$ratio"
                constraintSet.applyTo(layout)
                layout.setConstraintSet(null)
                layout.requestLayout()
            } else {
                // Without a ratio, any ratio left on the icon from an earlier item bound to this
                // row is cleared.
                val layout = iconView.parent as? ConstraintLayout
                if (layout != null) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.getConstraint(iconView.id).layout.dimensionRatio = null
                    constraintSet.applyTo(layout)
                    layout.setConstraintSet(null)
                    layout.requestLayout()
                }
            }
            // The value read by getThumbnail is the image source, and the icon's visibility
            // follows the combined active-or-failed flag.
            mBindingComponent.dataBindingUtils.loadImage(iconView, fileName)
            mBindingComponent.dataBindingUtils.setVisible(iconView, indeterminate)
            // statusView is shown only when the update reports isFailed().
            mBindingComponent.dataBindingUtils.setVisible(statusView, isError)
            BindingAdapters.setText(nameView, statusText)
            // The size text is FileNameUtils.formatFileSize applied to totalBytes, or null when
            // there is no update.
            BindingAdapters.setText(sizeView, size)
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any dirty bit remains, for example after invalidateAll until the next
            // executeBindings.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 2, which executeBindings treats the same
            // as an item change.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Variable id 1 is the only id handled; any other id returns false and changes nothing.
     */
    override fun setVariable(i: Int, downloadItemWrapper: Any?): Boolean {
        return when {
            1 == i -> {
                setDownloadItem(downloadItemWrapper as DownloadItemWrapper?)
                true
            }

            else -> false
        }

    }


    override fun setDownloadItem(downloadItemWrapper: DownloadItemWrapper?) {
        // The field is written before the dirty bit, so the bind that follows reads the new
        // wrapper.
        downloadItem = downloadItemWrapper
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        // Notifies observers of property id 1, the same id that setVariable routes here.
        notifyPropertyChanged(1)
        requestRebind()

    }

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Only slots 5 to 13 are matched by id, and each value is the slot index the constructor
         * reads.
         */
        init {
            viewsWithIds.put(R.id.tvDescription, 5)
            viewsWithIds.put(R.id.tvDownloaded, 6)
            viewsWithIds.put(R.id.progressBar, 7)
            viewsWithIds.put(R.id.tvPercent, 8)
            viewsWithIds.put(R.id.tvSpeed, 9)
            viewsWithIds.put(R.id.tvETA, 10)
            viewsWithIds.put(R.id.ibDelete, 11)
            viewsWithIds.put(R.id.ibDownload, 12)
            viewsWithIds.put(R.id.ibInfo, 13)
        }
    }

}
