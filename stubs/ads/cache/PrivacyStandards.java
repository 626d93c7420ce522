// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the privacy
// standards by name, and the preferences they are saved in.
package ads.cache;

import android.content.SharedPreferences;

import java.util.HashMap;

import privacy.PrivacyStandard;

public final class PrivacyStandards {
    public final HashMap<String, PrivacyStandard> standards = new HashMap<>();
    public SharedPreferences preferences;

    public PrivacyStandards(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
