package theme;

import android.content.Context;

import java.util.ArrayList;

import app.ads2.AdSettings;
import b8.MoreMenuItem;

/**
 * The More tab's menu: the rows that the fragment's menu builder (TaskRunnable, kind 5) fills from
 * the config and the ad settings, and publishes to the tab's list.
 */
public final class ThemeHelper {
    public final Context context;
    public final AdSettings adSettings;
    public final ArrayList<MoreMenuItem> items = new ArrayList<>();

    public ThemeHelper(Context context, AdSettings adSettings) {
        this.context = context;
        this.adSettings = adSettings;
    }
}
