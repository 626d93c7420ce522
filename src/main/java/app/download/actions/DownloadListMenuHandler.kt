/*
 * Turns taps on the download list screen into downloader commands, confirmation sheets and popup
 * menus. Row-button taps arrive through onItemChildClick, which reads the tapped
 * DownloadItemWrapper from the fragment's list adapter and picks an action from the view id and
 * the item's DownloadStatus. Toolbar taps arrive through onMenuItemClick, which reads the
 * fragment's view-model state to preselect filter and sort options, or gathers every listed id for
 * the bulk commands. Work is passed on by handing command objects to downloader.setDownloadHandler
 * or by attaching the listener classes to a SheetView or popup menu. The only state used is the
 * wrapped fragment and its view model.
 */
package app.download.actions

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.code.app.downloader.model.DownloadStatus
import com.code.app.sheetview.SheetView
import com.code.app.view.custom.RefreshLayout
import com.code.app.view.download.DownloadListFragment
import com.code.app.view.download.SortField
import com.code.app.view.download.SortOrder2
import com.code.app.view.more.settings.SettingsActivity
import com.video.downloadvideoforfacebookandinstagram.R
import app.downloader.DownloadActionHandler
import app.di3.FileNameUtils
import app.media.services.MediaResolver
import androidx.appcompat.view.ContextThemeWrapper
import config.AppConfigHolder
import androidx.activity.result.ActivityResultCallback
import app.downloader.command.IdListCommand
import ui.SnackbarUtils
import host.HostActivity
import adapter.DownloadAdapter
import adapter.DownloadAdapter.ItemChildClickListener
import app.downloader.command.ChangeDownloadStatusCommand
import app.downloader.command.BatchDownloadStatusCommand
import app.downloader.command.DownloadRequest
import java.io.File

/**
 * One instance serves three callback roles for the same fragment: the permission-request result,
 * row child clicks from DownloadAdapter, and toolbar menu clicks.
 */
class DownloadListMenuHandler(private val fragment: DownloadListFragment, index: Int) :
    ActivityResultCallback<Boolean>,
    ItemChildClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Reports the outcome in a snackbar; if the fragment is no longer attached to an activity,
     * nothing is shown.
     */
    override fun onActivityResult(result: Boolean?) {
        val isGranted = result as Boolean?
        fragment.activity?.let { SnackbarUtils.showMessage(it, "Permission granted $isGranted", 0, 2) }
    }

    /**
     * Every branch reads the item fresh from the adapter by position, so the action applies to
     * whatever row is at that position when the tap arrives.
     */
    override fun onItemChildClick(adapter: DownloadAdapter, view: View, position: Int) {
        // While the fragment holds an action mode, row buttons do nothing, and the focus request
        // at the end of the method is skipped as well.
        if (fragment.actionMode != null) return

        when (view.id) {
            R.id.ibInfo -> {
                // A null item at this position skips the popup entirely.
                val item = fragment.listAdapter?.getItem(position) as DownloadItemWrapper?
                if (item != null) {
                    val isComplete = item.item.status == DownloadStatus.COMPLETED
                    // The themed wrapper is used both for the PopupMenu and for the
                    // MenuPopupHelper below, so the menu and its shown popup share the same style.
                    val wrapper = ContextThemeWrapper(fragment.context, R.style.AppTheme_PopupMenu)
                    val menu = PopupMenu(wrapper, view)
                    menu.menuInflater.inflate(R.menu.menu_download_item, menu.menu)

                    // The page URL is preferred, and the download URL is the fallback when the
                    // item has no page URL.
                    val contentSelector =
                        MediaResolver.selectSelector(fragment.requireContext(), AppConfigHolder.appConfig, item.item.pageUrl ?: item.item.url)
                    // A null selector or a blank repostIntent gives false, so these three entries
                    // appear only for sources that have a repost intent.
                    val allowRepost = !contentSelector?.repostIntent.isNullOrEmpty()
                    menu.menu.findItem(R.id.action_repost)?.isVisible = allowRepost
                    menu.menu.findItem(R.id.action_copy_caption)?.isVisible = allowRepost
                    menu.menu.findItem(R.id.action_copy_meta)?.isVisible = allowRepost

                    // A missing file name is passed as an empty string. If the extension has no
                    // known MIME type, orEmpty turns the null into "", which fails the image/
                    // test, so the wallpaper entry is hidden. For example, "jpg" maps to
                    // "image/jpeg" and keeps it, while "mp4" maps to "video/mp4" and hides it.
                    val fileExt = FileNameUtils.instance.getFileExtension(item.item.fileName ?: "")
                    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt ?: "")
                    if (mime.orEmpty().startsWith("image/").not()) {
                        menu.menu.findItem(R.id.action_set_wallpaper)?.isVisible = false
                    }

                    // This block runs after the repost and wallpaper checks, so an unfinished
                    // download hides those entries even when the earlier checks left them visible.
                    if (!isComplete) {
                        menu.menu.let {
                            it.findItem(R.id.action_info)?.isVisible = false
                            it.findItem(R.id.action_open_with)?.isVisible = false
                            it.findItem(R.id.action_share)?.isVisible = false
                            it.findItem(R.id.action_rename)?.isVisible = false
                            it.findItem(R.id.action_repost)?.isVisible = false
                            it.findItem(R.id.action_set_wallpaper)?.isVisible = false
                            it.findItem(R.id.action_resync_gallery)?.isVisible = false
                        }
                    }

                    // The handler gets the position and the item captured now, not a later adapter
                    // lookup.
                    menu.setOnMenuItemClickListener(DownloadActionHandler(fragment, position, item))
                    // The menu is shown through MenuPopupHelper rather than menu.show(), because
                    // only the helper offers setForceShowIcon. This relies on PopupMenu's menu
                    // being a MenuBuilder.
                    val menuHelper = MenuPopupHelper(wrapper, menu.menu as MenuBuilder, view)
                    menuHelper.setForceShowIcon(true)
                    menuHelper.show()
                }
            }

            R.id.ibDelete -> {
                // show confirm
                val item = fragment.listAdapter?.getItem(position) as DownloadItemWrapper?
                if (item != null) {
                    val sheet = SheetView.create(fragment.requireActivity() as HostActivity)
                    // The file name is formatted into the confirmation text; nothing is removed
                    // until one of the two buttons is pressed.
                    sheet.setMessage(fragment.getString(R.string.message_confirm_remove_download, item.item.fileName))
                    // The plain remove action goes to CancelDownloadClickListener. Removing and
                    // deleting the file goes to DeleteDownloadClickListener.
                    sheet.addButton(R.string.btn_remove, R.drawable.ic_delete_black_24dp, listener = CancelDownloadClickListener(fragment, item) as (View) -> Unit)
                    sheet.addButton(R.string.btn_remove_delete_file, R.drawable.ic_delete_forever_black_24dp, listener = DeleteDownloadClickListener(fragment, item) as (View) -> Unit)
                    sheet.setCornerRadius(16f)
                    sheet.show(null)
                }
            }

            R.id.ibDownload -> {
                // toggle download or resume
                val item = fragment.listAdapter?.getItem(position) as DownloadItemWrapper?
                if (item != null) {
                    // Statuses not listed below fall to the else branch and are ignored.
                    val status = item.item.status
                    // Each group of statuses sends a different numeric code to
                    // ChangeDownloadStatusCommand (1, 3 or 0). Only the resume and retry paths
                    // post the "start downloading" message.
                    when (status) {
                        // Active downloads get code 1, and no message is posted for this case.
                        DownloadStatus.STARTED, DownloadStatus.CONNECTING, DownloadStatus.DOWNLOADING -> {
                            fragment.downloadViewModel.downloader.setDownloadHandler(ChangeDownloadStatusCommand(item.item.id, 1))
                        }
                        DownloadStatus.PAUSED, DownloadStatus.ADDED, DownloadStatus.QUEUED -> {
                            fragment.downloadViewModel.downloader.setDownloadHandler(ChangeDownloadStatusCommand(item.item.id, 3))
                            fragment.downloadViewModel.message.postValue(fragment.getString(R.string.message_start_downloading))
                        }
                        DownloadStatus.COMPLETED -> {
                            // The "file not found" wording is used only when the item has a file
                            // name and no file exists at its filePath. For example, a completed
                            // item whose file was deleted from storage gets the not-found message;
                            // one with an empty fileName always gets the plain message.
                            val message =
                                if (!TextUtils.isEmpty(item.item.fileName) && !File(item.item.filePath).exists()) R.string.message_confirm_redownload_file_not_found else R.string.message_confirm_redownload
                            val sheet = SheetView.create(fragment.requireActivity() as HostActivity)
                            sheet.setMessage(message)
                            // This sheet offers one button; leaving the sheet without pressing it
                            // changes nothing.
                            sheet.addButton(R.string.btn_redownload_delete_old, R.drawable.ic_download_black_20dp, listener = DownloadItemClickListener(fragment, item) as (View) -> Unit)
                            sheet.setCornerRadius(16f)
                            sheet.show(null)
                        }
                        // Errored and cancelled items are retried (mode 0), which is separate from
                        // mode 3 used for resuming paused, added or queued items.
                        DownloadStatus.ERROR, DownloadStatus.CANCELLED -> {
                            fragment.downloadViewModel.downloader.setDownloadHandler(ChangeDownloadStatusCommand(item.item.id, 0))
                            fragment.downloadViewModel.message.postValue(fragment.getString(R.string.message_start_downloading))
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }

            R.id.ibRepost -> {
                // Unlike the other branches, this uses the adapter passed in, and casts without a
                // null check.
                fragment.repostItem(adapter.getItem(position) as DownloadItemWrapper)
            }
        }

        // move focus back to the list container
        fragment.view?.findViewById<RefreshLayout>(R.id.refreshControl)?.requestFocus()
    }

    /**
     * Handles the toolbar menu. Every path, including the early exits when the adapter or activity
     * is missing, returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_new_download -> {
                fragment.showInputDialog(null)
            }
            R.id.action_open_target_app -> {
                // The selector is looked up from a comma-separated domain list and passed straight
                // to openTargetApp.
                fragment.openTargetApp(fragment.getContentSelector("facebook.com,instagram.com"))
            }
            R.id.action_filter -> {
                // show filter dialog
                val filterByType4 = fragment.downloadViewModel.filterByFileType == 4
                val filterByType3 = fragment.downloadViewModel.filterByFileType == 3
                val filterByType2 = fragment.downloadViewModel.filterByFileType == 2
                val filterByType1 = fragment.downloadViewModel.filterByFileType == 1
                val filterByType0 = fragment.downloadViewModel.filterByFileType == 0
                val filterByTypeAll = fragment.downloadViewModel.filterByFileType == -1

                val filterByStatusError = fragment.downloadViewModel.filterByStatus == DownloadStatus.ERROR
                val filterByStatusQueue = fragment.downloadViewModel.filterByStatus == DownloadStatus.QUEUED
                val filterByStatusPaused = fragment.downloadViewModel.filterByStatus == DownloadStatus.PAUSED
                val filterByStatusCompleted = fragment.downloadViewModel.filterByStatus == DownloadStatus.COMPLETED
                val filterByStatusDownloading = fragment.downloadViewModel.filterByStatus == DownloadStatus.DOWNLOADING
                // DownloadStatus.UNKNOWN is how "show all" is stored for the status filter. A
                // status not compared here, such as CANCELLED, leaves the whole status group
                // unchecked.
                val filterByStatusAll = fragment.downloadViewModel.filterByStatus == DownloadStatus.UNKNOWN

                val sheet = SheetView.create(fragment.requireActivity() as HostActivity)
                sheet.setMessage(R.string.title_filter_downloads, true)
                // Both groups are single-choice radio groups; type = 1 sets them side by side.
                // Only one option per group should be checked.
                sheet.addRadioOption(R.string.title_show_all, checked = filterByStatusAll, groupId = "group_filter_status", dividerRes = R.string.title_filter_download_status, type = 1)
                sheet.addRadioOption(R.string.title_downloading_only, checked = filterByStatusDownloading, groupId = "group_filter_status", type = 1)
                sheet.addRadioOption(R.string.title_completed_only, checked = filterByStatusCompleted, groupId = "group_filter_status", type = 1)
                sheet.addRadioOption(R.string.title_paused_only, checked = filterByStatusPaused, groupId = "group_filter_status", type = 1)
                sheet.addRadioOption(R.string.title_queueing_only, checked = filterByStatusQueue, groupId = "group_filter_status", type = 1)
                sheet.addRadioOption(R.string.title_fail_only, checked = filterByStatusError, groupId = "group_filter_status", type = 1)
                sheet.addRadioOption(R.string.title_show_all, checked = filterByTypeAll, groupId = "group_filter_file_type", dividerRes = R.string.title_filter_file_type, type = 1)
                sheet.addRadioOption(R.string.title_file_type_gif, checked = filterByType0, groupId = "group_filter_file_type", type = 1)
                sheet.addRadioOption(R.string.title_file_type_image, checked = filterByType1, groupId = "group_filter_file_type", type = 1)
                sheet.addRadioOption(R.string.title_file_type_video, checked = filterByType2, groupId = "group_filter_file_type", type = 1)
                sheet.addRadioOption(R.string.title_file_type_audio, checked = filterByType3, groupId = "group_filter_file_type", type = 1)
                sheet.addRadioOption(R.string.title_file_type_file, checked = filterByType4, groupId = "group_filter_file_type", type = 1)
                // A single listener is set for the sheet and is constructed with the file-type
                // group id; it receives each checked RadioButton together with its group id.
                sheet.radioCheckedListener = DownloadFilterGroupListener("group_filter_file_type", fragment) as (android.widget.RadioButton, String) -> Unit
                sheet.setCornerRadius(16f)
                sheet.show(null)
            }
            R.id.action_sort -> {
                // show sort by
                val sortOrderAsc = fragment.downloadViewModel.orderBy == SortOrder2.ASC
                val sortOrderDesc = fragment.downloadViewModel.orderBy == SortOrder2.DESC
                val sortBySize = fragment.downloadViewModel.sortBy == SortField.SIZE
                val sortByModified = fragment.downloadViewModel.sortBy == SortField.MODIFIED
                val sortByName = fragment.downloadViewModel.sortBy == SortField.NAME
                val sheet = SheetView.create(fragment.requireActivity() as HostActivity)
                sheet.setMessage(R.string.title_sort_downloads, true)
                sheet.addDivider(R.string.title_sort_by, true)
                // Sort options are added without type, unlike the filter sheet. One
                // listener is given the "sort_by" name and also receives "sort_order" checks.
                sheet.addRadioOption(R.string.title_sort_by_name, checked = sortByName, groupId = "sort_by")
                sheet.addRadioOption(R.string.title_sort_by_added, checked = sortByModified, groupId = "sort_by")
                sheet.addRadioOption(R.string.title_sort_file_size, checked = sortBySize, groupId = "sort_by")
                sheet.addDivider(R.string.title_order_by, true)
                sheet.addRadioOption(R.string.title_order_desc, checked = sortOrderDesc, groupId = "sort_order")
                sheet.addRadioOption(R.string.title_order_asc, checked = sortOrderAsc, groupId = "sort_order")
                // Set after all options are added, so building the sheet with preselected options
                // is done before any listener is attached.
                sheet.radioCheckedListener = DownloadSortGroupListener("sort_by", fragment) as (android.widget.RadioButton, String) -> Unit
                sheet.setCornerRadius(16f)
                sheet.show(null)
            }
            R.id.action_retry_all -> {
                // With no adapter there is nothing to collect, so the command is not sent.
                val adapter = fragment.listAdapter ?: return false
                val result = mutableListOf<Int>()
                // Rows that are not DownloadItemWrapper are skipped, so the list holds only
                // download ids, in adapter order. An empty adapter still sends a command with an
                // empty list and still posts the message.
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.getItem(i) as DownloadItemWrapper? ?: continue
                    result += item.item.id
                }
                // Retry-all sends the id list as IdListCommand mode 0 (retry); pause-all uses batch code 0.
                // Resume-all sends a DownloadRequest instead.
                fragment.downloadViewModel.downloader.setDownloadHandler(IdListCommand(result, 0))
                fragment.downloadViewModel.message.postValue(fragment.getString(R.string.message_start_downloading))
            }
            R.id.action_delete_all -> {
                // show warning
                val sheet = SheetView.create(fragment.activity as HostActivity? ?: return false)
                sheet.setMessage(R.string.message_confirm_delete_all_downloads)
                // Deletion happens only when the sheet button is pressed, through
                // ClearAllDownloadsClickListener.
                sheet.addButton(R.string.btn_delete_all, R.drawable.ic_delete_sweep_black_24dp, listener = ClearAllDownloadsClickListener(fragment) as (View) -> Unit)
                sheet.setCornerRadius(16f)
                sheet.show(null)
            }
            R.id.action_pause_all -> {
                val adapter = fragment.listAdapter ?: return false
                val result = mutableListOf<Int>()
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.getItem(i) as DownloadItemWrapper? ?: continue
                    result += item.item.id
                }
                // The same id collection as retry-all, but no "start downloading" message is
                // posted for pausing.
                fragment.downloadViewModel.downloader.setDownloadHandler(BatchDownloadStatusCommand(result, 0))
            }
            R.id.action_resume_all -> {
                val adapter = fragment.listAdapter ?: return false
                val result = mutableListOf<Int>()
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.getItem(i) as DownloadItemWrapper? ?: continue
                    result += item.item.id
                }
                // DownloadRequest carries only the id list, with no mode code.
                fragment.downloadViewModel.downloader.setDownloadHandler(DownloadRequest(result))
                fragment.downloadViewModel.message.postValue(fragment.getString(R.string.message_start_downloading))
            }
            R.id.action_remove_all -> {
                // show warning
                val sheet = SheetView.create(fragment.activity as HostActivity? ?: return false)
                sheet.setMessage(R.string.message_confirm_remove_all_downloads)
                // The "remove all" button is wired to ResyncDownloadsClickListener, unlike
                // delete-all, which uses ClearAllDownloadsClickListener.
                sheet.addButton(R.string.btn_remove_all, R.drawable.ic_delete_sweep_black_24dp, listener = ResyncDownloadsClickListener(fragment) as (View) -> Unit)
                sheet.setCornerRadius(16f)
                sheet.show(null)
            }
            R.id.action_usage -> {
                fragment.showUsageDialog()
            }
            R.id.action_settings -> {
                // show settings
                val activity: Activity = fragment.activity ?: return false
                // The settings screen is started from the fragment's host activity, so nothing
                // happens if the fragment is detached.
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
            R.id.action_reward_profile -> {
                val activity = fragment.activity ?: return false
                // The activity is cast to HostActivity, as showRewardProfile requires it.
                fragment.rewardAdManager.get().showRewardProfile(activity as HostActivity)
            }
            R.id.action_batch_select -> {
                // Once selection mode sets the fragment's actionMode, onItemChildClick ignores
                // row-button taps until it is cleared.
                fragment.startSelectionMode()
            }
        }
        // Returning false means the click is not reported as consumed, even for handled items.
        return false
    }

}
