// Stands in for the Cast SDK's CastButtonFactory under its minified name a_2 (a = the shared list of
// route menu items, a(context, item) = setUpMediaRouteButton). The route button shows when discovery
// finds a cast device, as the real one does when there is a route; choosing it opens the device chooser,
// and picking the stand-in device there starts a cast session with it.
package com.google.android.gms.cast.framework;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import com.google.android.gms.cast.CastDevice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<WeakReference<MenuItem>> a = new ArrayList<>();

    private a_2() {
    }

    /** setUpMediaRouteButton */
    public static void a(Context context, MenuItem menuItem) {
        if (menuItem == null) {
            throw new IllegalArgumentException("menuItem");
        }
        CastContext castContext = CastContext.getSharedInstance(context);
        menuItem.setVisible(castContext.getSessionManager().hasRoutes());
        menuItem.setOnMenuItemClickListener(item -> {
            showChooser(context, castContext);
            return true;
        });
    }

    /** The route chooser: lists the devices that discovery finds; picking one starts a session with it. */
    public static AlertDialog showChooser(Context context, CastContext castContext) {
        List<CastDevice> devices = castContext.getDiscoveryManager().castContext.b();
        String[] names = new String[devices.size()];
        for (int index = 0; index < names.length; index++) {
            names[index] = devices.get(index).getFriendlyName();
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Cast to")
                .setItems(names, (chooser, which) -> castContext.getSessionManager().startSession(devices.get(which)))
                .create();
        dialog.show();
        return dialog;
    }
}
