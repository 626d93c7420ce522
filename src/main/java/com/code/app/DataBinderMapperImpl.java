/*
 * Maps data binding layouts to their binding classes. A static table turns each layout resource id
 * into a local number from 1 to 14. getDataBinder switches on that number, checks that the view's
 * tag names the expected layout variant, and constructs the matching binding. getLayoutId does the
 * reverse lookup from tag to resource id. convertBrIdToString turns binding variable ids into
 * names, and collectDependencies adds the base adapters mapper.
 */
package com.code.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AppItemBindingImpl;
import app.databinding.DownloadInfoBindingImpl;
import app.databinding.DownloadItemCompactBindingImpl;
import app.databinding.DownloadItemCompletedBinding;
import app.databinding.DownloadItemContentBinding;
import app.databinding.DownloadStatusBinding;
import app.databinding.IconTextBindingImpl;
import app.databinding.DownloadItemBinding2;
import databinding.ListItemFileInfoBinding;
import app.databinding.ListItemMoreBinding;
import app.databinding.MoreAppsBinding;
import app.databinding.RewardBindingImpl;
import app.databinding.RewardBuyItemBindingImpl;
import app.databinding.RewardItemBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import binding.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "layout not handled here".
     */
    private static final int LAYOUT_FRAGMENTREDEEMCONFIRMATION = 1;

    private static final int LAYOUT_FRAGMENTREWARDPROFILE = 2;

    private static final int LAYOUT_INCDOWNLOADITEMCONTENT = 3;

    private static final int LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED = 4;

    private static final int LAYOUT_LAYOUTDOWNLOADINFO = 5;

    private static final int LAYOUT_LISTITEMAPP = 6;

    private static final int LAYOUT_LISTITEMDOWNLOAD = 7;

    private static final int LAYOUT_LISTITEMDOWNLOADCOMPLETED = 8;

    private static final int LAYOUT_LISTITEMFILEINFO = 9;

    private static final int LAYOUT_LISTITEMINPUTLISTITEM = 10;

    private static final int LAYOUT_LISTITEMMORE = 11;

    private static final int LAYOUT_LISTITEMMOREAPP = 12;

    private static final int LAYOUT_LISTITEMREDEEM = 13;

    private static final int LAYOUT_LISTITEMUSAGE = 14;

    /**
     * The capacity of 14 matches the fourteen entries put in the static block below. The table is
     * filled once when the class loads and is only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_confirmation, LAYOUT_FRAGMENTREDEEMCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_profile, LAYOUT_FRAGMENTREWARDPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_download_item_content, LAYOUT_INCDOWNLOADITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_download_item_content_completed, LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_info, LAYOUT_LAYOUTDOWNLOADINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_app, LAYOUT_LISTITEMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download_completed, LAYOUT_LISTITEMDOWNLOADCOMPLETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_info, LAYOUT_LISTITEMFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_input_list_item, LAYOUT_LISTITEMINPUTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_app, LAYOUT_LISTITEMMOREAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_redeem, LAYOUT_LISTITEMREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_usage, LAYOUT_LISTITEMUSAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.list_item_more maps to 11, and the view's tag must then be exactly
        // "layout/list_item_more_0". An id missing from the table gives 0, skips the switch and
        // ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout variant that the view came from. For a layout in the table,
            // a null tag is an error that throws, not a case that returns null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the _0 variant of its layout. Any other tag throws
            // IllegalArgumentException, even when the layout id itself was found.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTREDEEMCONFIRMATION: {
                    if ("layout/fragment_redeem_confirmation_0".equals(tag)) {
                        // The binding class here does not follow the layout's name. This switch
                        // alone pairs each layout with its class, so renaming a layout or a
                        // binding means editing this case as well as both lookup tables.
                        return new RewardBuyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_redeem_confirmation is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTREWARDPROFILE: {
                    if ("layout/fragment_reward_profile_0".equals(tag)) {
                        return new RewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_reward_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_INCDOWNLOADITEMCONTENT: {
                    if ("layout/inc_download_item_content_0".equals(tag)) {
                        // inc_download_item_content is bound to DownloadItemBinding2, and
                        // list_item_download below is bound to DownloadItemContentBinding. Keep
                        // these pairings exactly as written when editing nearby cases.
                        return new DownloadItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for inc_download_item_content is invalid. Received: ", tag));
                }
                case  LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED: {
                    if ("layout/inc_download_item_content_completed_0".equals(tag)) {
                        return new DownloadItemCompactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for inc_download_item_content_completed is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTDOWNLOADINFO: {
                    if ("layout/layout_download_info_0".equals(tag)) {
                        return new DownloadInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_download_info is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMAPP: {
                    if ("layout/list_item_app_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_app is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMDOWNLOAD: {
                    if ("layout/list_item_download_0".equals(tag)) {
                        return new DownloadItemContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_download is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMDOWNLOADCOMPLETED: {
                    if ("layout/list_item_download_completed_0".equals(tag)) {
                        return new DownloadItemCompletedBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_download_completed is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMFILEINFO: {
                    if ("layout/list_item_file_info_0".equals(tag)) {
                        return new ListItemFileInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_file_info is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMINPUTLISTITEM: {
                    if ("layout/list_item_input_list_item_0".equals(tag)) {
                        // list_item_input_list_item is bound to DownloadStatusBinding, a class
                        // whose name is unrelated to the layout's.
                        return new DownloadStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_input_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMMORE: {
                    if ("layout/list_item_more_0".equals(tag)) {
                        return new ListItemMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_more is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMMOREAPP: {
                    if ("layout/list_item_more_app_0".equals(tag)) {
                        return new MoreAppsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_more_app is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMREDEEM: {
                    if ("layout/list_item_redeem_0".equals(tag)) {
                        return new RewardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_redeem is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMUSAGE: {
                    if ("layout/list_item_usage_0".equals(tag)) {
                        // This is the last entry in the table, number 14, matching the capacity
                        // given to both lookup tables.
                        return new IconTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_usage is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from the table. Every id in the table either returns
        // a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout in the table, only the first view's tag is checked here. A null tag throws;
        // any other tag falls through to return null, because no case builds a binding from
        // several views.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers see no difference
        // between the two.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/list_item_usage_0" gives R.layout.list_item_usage. The match is exact,
        // so the _0 suffix is required, and any other string gives 0.
        Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0, 1 and 2 give "_all", "model" and "reward". Any other id gives null from
        // SparseArray.get, which is returned unchanged.
        String tmpVal = BrIdLookup.brIdToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 fits the single dependency mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returning the base adapters mapper lets the data binding runtime ask that mapper too,
        // for layouts and variable ids that this class does not hold.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of the binding variables, indexed by id. The static block fills it once, with three
     * entries.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(3);
        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "model");
            brIdToName.put(2, "reward");
        }
    }

    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Each of its
     * fourteen tags is the same string the switch in getDataBinder checks. Adding a layout
     * therefore means a new local-number constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
     * case and an entry in this map.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(14);

        static {
            layoutTagToId.put("layout/fragment_redeem_confirmation_0", R.layout.fragment_redeem_confirmation);
            layoutTagToId.put("layout/fragment_reward_profile_0", R.layout.fragment_reward_profile);
            layoutTagToId.put("layout/inc_download_item_content_0", R.layout.inc_download_item_content);
            layoutTagToId.put("layout/inc_download_item_content_completed_0", R.layout.inc_download_item_content_completed);
            layoutTagToId.put("layout/layout_download_info_0", R.layout.layout_download_info);
            layoutTagToId.put("layout/list_item_app_0", R.layout.list_item_app);
            layoutTagToId.put("layout/list_item_download_0", R.layout.list_item_download);
            layoutTagToId.put("layout/list_item_download_completed_0", R.layout.list_item_download_completed);
            layoutTagToId.put("layout/list_item_file_info_0", R.layout.list_item_file_info);
            layoutTagToId.put("layout/list_item_input_list_item_0", R.layout.list_item_input_list_item);
            layoutTagToId.put("layout/list_item_more_0", R.layout.list_item_more);
            layoutTagToId.put("layout/list_item_more_app_0", R.layout.list_item_more_app);
            layoutTagToId.put("layout/list_item_redeem_0", R.layout.list_item_redeem);
            layoutTagToId.put("layout/list_item_usage_0", R.layout.list_item_usage);
        }
    }
}
