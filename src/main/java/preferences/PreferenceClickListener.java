/*
 * Click handler for two settings actions, chosen by the int given at construction. Action 0 opens
 * a folder picker for the download location through the host activity's storage manager; any other
 * value opens a dialog for editing the stored comma-separated hostname list. The dialog's list is
 * seeded from the preference's stored string. The add button, the keyboard action and item edits
 * all feed a ListJoinSaver for the same preference. The host activity must implement EventCallback
 * and be a HostActivity, or the casts fail.
 */
package preferences;

import al.p_2;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogBuilder;
import app.events.EventCallback;
import host.HostActivity;
import app.input.AddEntryClickListener;
import app.input.AddEntryEditorListener;
import app.input.DownloadStatusModel;
import app.input.InputAdapter;
import app.input.InputDialogConfig;
import app.picker.FolderPickCallback;
import app.playback.DelegatingCallback;
import app.storage.FolderPickerFactory;
import app.storage.StorageManager2;

import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.main.listinput.ListInputViewModel;
import com.code.app.view.more.settings.UrlHostExtractor;
import com.code.app.view.more.settings.HostnameNotEmptyValidator;
import com.code.app.view.more.settings.DownloadLocationSaver;
import com.code.app.view.more.settings.SettingsActivity;
import com.code.app.view.more.settings.ListJoinSaver;
import com.video.downloadvideoforfacebookandinstagram.R;

import ik.k_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * 0 selects the download-location picker; every other value selects the hostname list editor.
     */
    public final int actionType;
    public final SettingsActivity.SettingsFragment settingsFragment;

    public PreferenceClickListener(SettingsActivity.SettingsFragment fragment, int i) {
        this.actionType = i;
        this.settingsFragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean z = false;
        switch (this.actionType) {
            case 0:
                SettingsActivity.SettingsFragment fragment = this.settingsFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity hostActivity2 = fragment.getActivity();
                // With no host activity the click returns false and is reported as unhandled.
                if (hostActivity2 != null) {
                    DownloadLocationSaver folderPickerCallback = new DownloadLocationSaver(preference, hostActivity2, fragment);
                    // The new storage manager is announced to the host activity as an event before
                    // it is initialised and used.
                    StorageManager2 storageManager = FolderPickerFactory.createStorageManager(hostActivity2);
                    ((EventCallback) hostActivity2).onEvent(storageManager);
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
                    // The picker starts at the external storage root.
                    storageManager.initWith(hostActivity2, absolutePath);
                    // Mask 6 leaves the second and third arguments at their defaults
                    StorageManager2.PickFolderDefaults.requestAccessWithDefaults(storageManager, (HostActivity) hostActivity2, null, false,
                            new FolderPickCallback(storageManager, (HostActivity) hostActivity2, folderPickerCallback), 6, null);
                    z = true;
                }
                return z;
            default:
                SettingsActivity.SettingsFragment fragment2 = this.settingsFragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentActivity hostActivity3 = fragment2.getActivity();
                if (hostActivity3 != null) {
                    // The stored value is read under the clicked preference's own key; a missing
                    // value gives null.
                    String string = fragment2.getPreferenceManager().getSharedPreferences().getString(preference.getKey(), null);
                    Collection collection;
                    if (string == null) {
                        collection = null;
                    } else {
                        // With the "," separator, a value such as "a.com,,b.org" yields three
                        // parts, and the loop below turns them into two list entries.
                        Iterable parts = p_2.K(string, new String[]{","}, false, 0, 6);
                        ArrayList<DownloadStatusModel> arrayList = new ArrayList<>();
                        collection = arrayList;
                        for (String str : (Iterable<String>) parts) {
                            // Empty entries are skipped
                            if (str.length() == 0) {
                                str = null;
                            }
                            DownloadStatusModel downloadStatusModel;
                            if (str == null) {
                                downloadStatusModel = null;
                            } else {
                                // Each non-empty part becomes one list item holding that text.
                                downloadStatusModel = new DownloadStatusModel(str, null, 2);
                            }
                            if (downloadStatusModel != null) {
                                arrayList.add(downloadStatusModel);
                            }
                        }
                    }
                    // No stored value leads to an empty list, so the dialog still opens with the
                    // empty-list message.
                    Collection parseString = collection == null ? EmptyList.INSTANCE : collection;
                    // The validator, host extractor and saver are shared by the add button and the
                    // keyboard action, so both entry paths check and save the same way.
                    HostnameNotEmptyValidator hostnameValidator = new HostnameNotEmptyValidator(hostActivity3);
                    UrlHostExtractor hostnameTransformer = UrlHostExtractor.INSTANCE;
                    ListJoinSaver whitelistSaveCallback = new ListJoinSaver(fragment2, preference);
                    Activity activity = fragment2.getActivity();
                    if (activity != null) {
                        Activity hostActivity4 = fragment2.getActivity();
                        Intrinsics.checkNotNull(hostActivity4);
                        Application application = hostActivity4.getApplication();
                        // Scoped to the fragment through the AndroidViewModelFactory, so repeated
                        // clicks on the same fragment reuse one view model.
                        ListInputViewModel viewModel = new ViewModelProvider(fragment2,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                                .get(ListInputViewModel.class);
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_input_list, null, false);
                        String string2 = activity.getString(R.string.empty_list_message);
                        ((EmptyMessageView) inflate.findViewById(R.id.emptyMessage)).setEnabledAds(false);
                        Intrinsics.checkNotNullExpressionValue(string2, "it");
                        ((EmptyMessageView) inflate.findViewById(R.id.emptyMessage)).setMessage(string2);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.listView);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "mainView.listView");
                        InputAdapter inputAdapter = new InputAdapter(recyclerView, R.layout.list_item_input_list_item, viewModel, fragment2, null, (EmptyMessageView) inflate.findViewById(R.id.emptyMessage), null, 80);
                        // Header and footer are hidden, so the dialog shows only the items.
                        inputAdapter.setHeaderVisible(false);
                        inputAdapter.setFooterVisible(false);
                        // Item changes go to a DelegatingCallback built from the saver and the
                        // adapter.
                        inputAdapter.onItemChanged = new DelegatingCallback(whitelistSaveCallback, inputAdapter);
                        ((RecyclerView) inflate.findViewById(R.id.listView)).setAdapter(inputAdapter);
                        ((ImageButton) inflate.findViewById(R.id.ibAdd)).setOnClickListener(new AddEntryClickListener(inflate, hostnameValidator, hostnameTransformer, inputAdapter, whitelistSaveCallback));
                        ((EditText) inflate.findViewById(R.id.etInput)).setOnEditorActionListener(new AddEntryEditorListener(hostnameValidator, hostnameTransformer, inputAdapter, inflate, whitelistSaveCallback));
                        // The reset value is set only after the adapter and both entry listeners
                        // are attached.
                        viewModel.getReset().setValue(k_2.R(parseString));
                        // The dialog shows the whitelist title and summary with the inflated list
                        // layout as its content.
                        DialogBuilder.show$default(activity, null, new InputDialogConfig(R.string.pref_title_download_whitelist_hostnames, R.string.pref_summary_download_whitelist_hostnames, inflate), 1);
                    }
                }
                // Unlike action 0, this branch reports the click as handled even with no host
                // activity.
                return true;
        }
    }
}
