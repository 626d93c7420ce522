/*
 * Acts on one download in three ways picked by the constructor. Type 0 receives the Download found
 * for an id: a completed download whose file is missing is passed back to the Fetch call D with
 * REPLACE_EXISTING and a type-1 handler among its callbacks, while any other download goes to the
 * Fetch call B with CancelNotificationHandler and ActionHandler. Type 1 reloads the manager's
 * download list, flags the update as requeued, dispatches QUEUED and clears the notification. Type
 * 2 answers the popup menu of a DownloadListFragment row.
 */
package app.downloader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.NotificationManagerCompat;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.utils.GenericFileProvider;
import com.code.app.view.download.DownloadListFragment;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.io.File;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.HostActivity;
import app.playback.ActionHandler;
import app.playback.DelegatingCallback;
import callback.FailureCallback;
import callback.ResultCallback;
import collections.CollectionUtils;
import ui.DialogHolder;
import app.download.actions.DownloadItemWrapper;
import app.download.actions.NoopAction;
import app.download.actions.ResyncSuccessAction;
import downloadlist.ShowDownloadInfoJob;
import app.download.actions.StringIdentity;
import kotlin.Unit;
import t9.Intrinsics;
import uiutil.ClipboardUtils;
import ui.SnackbarUtils;
import viewutil.ViewUtils;

public final class DownloadActionHandler implements FailureCallback, ResultCallback, PopupMenu.OnMenuItemClickListener {

    /**
     * Picks the role: types 0 and 1 use target as FetchDownloadManager and payload as
     * DownloadUpdate, type 2 uses them as DownloadListFragment and DownloadItemWrapper; downloadId
     * is the Fetch and notification id in types 0 and 1 and the id for the info view in type 2.
     */
    public final int type;
    public final Object target;
    public final int downloadId;
    public final Object payload;

    /**
     * Type 0; this constructor and the type-1 one take the same types and differ only in argument
     * order, so swapping the order changes the role.
     */
    public DownloadActionHandler(FetchDownloadManager fetchDownloadManager, int i, DownloadUpdate downloadUpdate) {
        this.type = 0;
        this.target = fetchDownloadManager;
        this.downloadId = i;
        this.payload = downloadUpdate;
    }

    /**
     * Type 2, the only constructor whose fields onMenuItemClick can cast.
     */
    public DownloadActionHandler(DownloadListFragment downloadListFragment, int i, DownloadItemWrapper downloadItemWrapper) {
        this.type = 2;
        this.target = downloadListFragment;
        this.downloadId = i;
        this.payload = downloadItemWrapper;
    }

    /**
     * Type 1, built by the type-0 branch for the requeue call.
     */
    public DownloadActionHandler(FetchDownloadManager fetchDownloadManager, DownloadUpdate downloadUpdate, int i) {
        this.type = 1;
        this.target = fetchDownloadManager;
        this.payload = downloadUpdate;
        this.downloadId = i;
    }

    @Override
    public void accept(Object obj) {
        // Only case 0 is matched by value; every other type runs the default branch, which is
        // written for type 1, so a type-2 handler must not receive accept calls or its casts fail.
        switch (this.type) {
            case 0:
                FetchDownloadManager fetchDownloadManager = (FetchDownloadManager) this.target;
                int i3 = this.downloadId;
                DownloadUpdate downloadUpdate = (DownloadUpdate) this.payload;
                Download it = (Download) obj;
                Intrinsics.checkNotNullParameter(fetchDownloadManager, "this$0");
                // A null Download ends the call with no Fetch call and no notification change.
                if (it == null) {
                    return;
                }

                Status status = it.getStatus();
                // The file of a completed download is gone: enqueue it again.
                if (status == Status.COMPLETED && !new File(it.k()).exists()) {
                    // Sets REPLACE_EXISTING on the object m() returns before m() is passed to D;
                    // the type-1 handler carries the same update and id, so this path ends with
                    // QUEUED and a cleared notification.
                    it.m().setEnqueueAction(EnqueueAction.REPLACE_EXISTING);
                    fetchDownloadManager.getFetch().D(it.m(), new DownloadActionHandler(fetchDownloadManager, downloadUpdate, i3), new DelegatingCallback(downloadUpdate, fetchDownloadManager));
                    return;
                }
                // A download that is not completed, or completed with its file still present, goes
                // to B with this id, with CancelNotificationHandler and ActionHandler as its two
                // callbacks.
                fetchDownloadManager.getFetch().B(i3, new CancelNotificationHandler(fetchDownloadManager, i3), new ActionHandler(downloadUpdate, fetchDownloadManager));
                return;
            default:
                FetchDownloadManager fetchDownloadManager3 = (FetchDownloadManager) this.target;
                DownloadUpdate downloadUpdate2 = (DownloadUpdate) this.payload;
                int i2 = this.downloadId;
                Request it2 = (Request) obj;
                Intrinsics.checkNotNullParameter(fetchDownloadManager3, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Reloads the whole list, offset 0 and limit Integer.MAX_VALUE, newest created
                // first, with status UNKNOWN, -1 and no completion callback, before any status is
                // dispatched.
                fetchDownloadManager3.loadDownloads(false, 0, Integer.MAX_VALUE, com.code.app.downloader.model.SortOrder.CREATED_DESC, com.code.app.downloader.model.DownloadStatus.UNKNOWN, -1, null);
                // The update can be null because type 0 passes its payload on unchecked; then only
                // the reload and the notification cancel happen.
                if (downloadUpdate2 != null) {
                    // The requeued flag is set before dispatchStatus so receivers of QUEUED see it
                    // together with the status.
                    downloadUpdate2.setRequeued(true);
                    fetchDownloadManager3.dispatchStatus(DownloadStatus.QUEUED, downloadUpdate2, null);
                }
                Context context2 = fetchDownloadManager3.context;
                if (context2 != null) {
                    // A null tag makes this the same notification as cancel(id), the call
                    // CancelNotificationHandler makes on the other path.
                    NotificationManagerCompat.from(context2).cancel(null, i2);
                    return;
                } else {
                    // An unset manager context throws here, after the reload and dispatch have
                    // already run.
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadItemWrapper downloadItemWrapper = (DownloadItemWrapper) this.payload;
        DownloadListFragment downloadListFragment = (DownloadListFragment) this.target;
        Intrinsics.checkNotNullParameter(downloadListFragment, "this$0");
        Intrinsics.checkNotNullParameter(downloadItemWrapper, "$download");
        switch (menuItem.getItemId()) {
            case R.id.action_set_wallpaper:
                // checkFileExists gates each action that needs the file: wallpaper, open with,
                // share and resync.
                if (!downloadListFragment.checkFileExists(downloadItemWrapper)) {
                    return true;
                }
                Context context = downloadListFragment.getActivity();
                if (context == null) {
                    return true;
                }
                DialogHolder dialogHolder = DialogHolder.INSTANCE;
                String message = downloadListFragment.getString(R.string.message_setting_wallpaper);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_setting_wallpaper)");
                NoopAction noopAction = NoopAction.INSTANCE;
                Intrinsics.checkNotNullParameter(noopAction, "callback");
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                Intrinsics.checkNotNullParameter(scaleType, "scaleType");
                String string = context.getString(R.string.btn_cancel);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.btn_cancel)");
                // The loading dialog shows before setWallpaper runs and is not dismissed on the
                // success path here.
                dialogHolder.show(context, R.raw.defaultloading, scaleType, message, false, string, false, noopAction);
                Uri downloadFileUri = downloadItemWrapper.item.getDownloadFileUri();
                Unit unit = null;
                if (downloadFileUri != null) {
                    downloadListFragment.getDownloadViewModel().setWallpaper(downloadFileUri);
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when there is no file URI; the loading dialog shown above
                // then goes with the error.
                if (unit == null) {
                    dialogHolder.dismiss();
                    SnackbarUtils.showMessage$default(context, R.string.error_open_file, 0, 2);
                }
                return true;
            case R.id.action_copy_url:
                // Prefers the stored download URL and falls back to the item's url when it is
                // null.
                String downloadUrl = downloadItemWrapper.item.getDownloadUrl();
                if (downloadUrl == null) {
                    downloadUrl = downloadItemWrapper.item.getUrl();
                }
                ClipboardManager clipboardManager = null;

                Context urlContext = downloadListFragment.getContext();
                // A null context or a service that is not a ClipboardManager leaves
                // clipboardManager null, and the branch returns after building the ClipData
                // without copying anything.
                Object systemService = urlContext == null ? null : urlContext.getSystemService("clipboard");
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                ClipData newPlainText = ClipData.newPlainText("", downloadUrl);
                if (clipboardManager == null) {
                    return true;
                }
                Intrinsics.checkNotNullExpressionValue(newPlainText, "clipData");
                ClipboardUtils.copyToClipboard(clipboardManager, newPlainText, downloadListFragment.getContext(), R.string.message_download_url_copied);
                return true;
            case R.id.action_open_with:
                if (!downloadListFragment.checkFileExists(downloadItemWrapper)) {
                    return true;
                }
                androidx.fragment.app.FragmentActivity context2 = downloadListFragment.getActivity();
                if (context2 == null) {
                    return true;
                }
                GenericFileProvider.Companion fileProvider = GenericFileProvider.Companion;
                Uri downloadFileUri2 = downloadItemWrapper.item.getDownloadFileUri();
                // Prefers the file URI as a string and falls back to downloadFile, e.g. a null URI
                // with downloadFile "/x/a.mp4" passes "/x/a.mp4"; if both are null the check below
                // throws.
                String filePath = downloadFileUri2 == null ? null : downloadFileUri2.toString();
                if (filePath == null) {
                    filePath = downloadItemWrapper.item.getDownloadFile();
                }
                Intrinsics.checkNotNullExpressionValue(filePath, "download.item.downloadFileUri?.toString() ?: download.item.downloadFile");
                // Mask 4 marks the third argument as defaulted, so the null passed there is not
                // used.
                GenericFileProvider.Companion.openWith$default(fileProvider, context2, filePath, null, 4);
                return true;
            case R.id.action_rename:
                downloadListFragment.showRenameDialog(downloadItemWrapper);
                return true;
            case R.id.action_repost:
                downloadListFragment.repostItem(downloadItemWrapper);
                return true;
            case R.id.action_share:
                if (!downloadListFragment.checkFileExists(downloadItemWrapper)) {
                    return true;
                }
                androidx.fragment.app.FragmentActivity context3 = downloadListFragment.getActivity();
                if (context3 == null) {
                    return true;
                }
                GenericFileProvider.Companion fileProvider2 = GenericFileProvider.Companion;
                Uri downloadFileUri3 = downloadItemWrapper.item.getDownloadFileUri();
                String filePath2 = downloadFileUri3 == null ? null : downloadFileUri3.toString();
                if (filePath2 == null) {
                    filePath2 = downloadItemWrapper.item.getDownloadFile();
                }
                Intrinsics.checkNotNullExpressionValue(filePath2, "download.item.downloadFileUri?.toString() ?: download.item.downloadFile");
                // Mask 28 (4 + 8 + 16) marks the three trailing nulls as defaulted; the path is
                // chosen the same way as for open with.
                GenericFileProvider.Companion.share$default(fileProvider2, context3, filePath2, null, null, null, 28);
                return true;
            case R.id.action_copy_caption:
                ClipboardManager clipboardManager2 = null;
                Context captionContext = downloadListFragment.getContext();
                Object systemService2 = captionContext == null ? null : captionContext.getSystemService("clipboard");
                if (systemService2 instanceof ClipboardManager) {
                    clipboardManager2 = (ClipboardManager) systemService2;
                }
                // Copies the caption as is, with no null handling of its own.
                ClipData newPlainText2 = ClipData.newPlainText("", downloadItemWrapper.item.getCaption());
                if (clipboardManager2 == null) {
                    return true;
                }
                Intrinsics.checkNotNullExpressionValue(newPlainText2, "clipData");
                ClipboardUtils.copyToClipboard(clipboardManager2, newPlainText2, downloadListFragment.getContext(), R.string.message_caption_copied);
                return true;
            case R.id.action_copy_meta:
                LinkedList<String> hashtags = new LinkedList<>();
                // Group 1 drops the '#', so each tag is rebuilt with it: caption "Trip #sea #sun!"
                // yields "#sea" then "#sun!", copied as "#sea #sun!"; a null caption is matched as
                // no text and finds nothing.
                Pattern compile = Pattern.compile("#(\\S+)");
                String caption = downloadItemWrapper.item.getCaption();
                Matcher matcher = compile.matcher(caption == null ? "" : caption);
                while (matcher.find()) {
                    hashtags.add(Intrinsics.stringPlus("#", matcher.group(1)));
                }
                if (!hashtags.isEmpty()) {
                    ClipboardManager clipboardManager3 = null;

                    Context metaContext = downloadListFragment.getContext();
                    Object systemService3 = metaContext == null ? null : metaContext.getSystemService("clipboard");
                    if (systemService3 instanceof ClipboardManager) {
                        clipboardManager3 = (ClipboardManager) systemService3;
                    }
                    // Mask 30 keeps the " " separator and the StringIdentity transform and
                    // defaults the four arguments between them.
                    ClipData newPlainText3 = ClipData.newPlainText("", CollectionUtils.joinToString$default(hashtags, " ", null, null, 0, null, StringIdentity.INSTANCE, 30));
                    if (clipboardManager3 == null) {
                        return true;
                    }
                    Intrinsics.checkNotNullExpressionValue(newPlainText3, "clipData");
                    ClipboardUtils.copyToClipboard(clipboardManager3, newPlainText3, downloadListFragment.getContext(), R.string.message_meta_copied);
                    return true;
                }
                // With no hashtag found a snackbar reports it and the clipboard is left alone.
                Context noMetaContext = downloadListFragment.getContext();
                if (noMetaContext == null) {
                    return true;
                }
                SnackbarUtils.showMessage$default(noMetaContext, R.string.error_no_meta_found, 0, 2);
                return true;
            case R.id.action_resync_gallery:
                if (!downloadListFragment.checkFileExists(downloadItemWrapper)) {
                    return true;
                }
                // The activity is only checked for presence; resyncToGallery gets the downloadFile
                // path and a ResyncSuccessAction bound to the fragment.
                if (downloadListFragment.getActivity() == null) {
                    return true;
                }
                String fileName = downloadItemWrapper.item.getDownloadFile();
                downloadListFragment.getDownloadViewModel().resyncToGallery(fileName, new ResyncSuccessAction(downloadListFragment));
                return true;
            case R.id.action_info:
                int i2 = this.downloadId;
                // Uses the id given at construction, not anything from the menu item, and hands a
                // ShowDownloadInfoJob for it to a_2.b together with the fragment's lifecycleScope.
                kotlinx.coroutines.a_2.b(ViewUtils.lifecycleScope(downloadListFragment), null, 0, new ShowDownloadInfoJob(downloadListFragment, i2, null), 3, null);
                return true;
            default:
                return true;
        }
    }
}
