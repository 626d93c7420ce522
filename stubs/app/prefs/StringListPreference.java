// Stands in for Firebase messaging's SharedPreferencesQueue (not served) under the name app/ads files
// use: a string list kept under key in shared preferences, joined with separator.
package app.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class StringListPreference {
    public final List<String> items = new ArrayList<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
