/*
 * Maps menu items to view types by the ordinal of itemType. Ordinal 0 pairs with the plain row
 * layout and ordinal 1 with the app row layout.
 */
package b8;

import app.view.multitype.ViewTypeMapper;

import com.video.downloadvideoforfacebookandinstagram.R;

public final class MoreMenuViewTypeMapper extends ViewTypeMapper<MoreMenuItem> {
    public MoreMenuViewTypeMapper() {
        mapType(0, R.layout.list_item_more);
        mapType(1, R.layout.list_item_more_app);
    }

    @Override
    public int getViewType(MoreMenuItem item) {
        // Reordering MoreMenuType constants changes these numbers, and a null itemType throws.
        return item.itemType.ordinal();
    }
}
