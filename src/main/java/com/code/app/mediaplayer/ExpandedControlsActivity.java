/*
 * Expanded Cast controller screen that adds a cast route button to its options menu. The menu item
 * is handed to the Cast framework, and a weak reference to it is added to the framework's shared
 * list, so the list does not keep the item alive.
 */
package com.code.app.mediaplayer;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.common.internal.h_2;

import com.video.downloadvideoforfacebookandinstagram.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public final class ExpandedControlsActivity extends app.cast.expanded.ExpandedControllerActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.casty_discovery, menu);
        List<WeakReference<MenuItem>> routeButtonItems = com.google.android.gms.cast.framework.a_2.a;
        h_2.e("Must be called from the main thread.");
        MenuItem item = menu.findItem(R.id.cast_media_route_menu_item);
        // A missing route item fails at once, with the item id in the message.
        if (item == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.",
                    Integer.valueOf(R.id.cast_media_route_menu_item)));
        }
        try {
            com.google.android.gms.cast.framework.a_2.a(this, item);
            List<WeakReference<MenuItem>> menuItemReferences = com.google.android.gms.cast.framework.a_2.a;
            WeakReference<MenuItem> reference = new WeakReference<>(item);
            menuItemReferences.add(reference);
            return true;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the setup call is rethrown with a message naming
            // the item id.
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu item with ID %d doesn't have a MediaRouteActionProvider.",
                    Integer.valueOf(R.id.cast_media_route_menu_item)));
        }
    }

}
