// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the SDK's
// holder of the privacy standards, kept in the app's "cbPrefs" preferences.
package ads.cache;

import android.content.Context;

public final class PrivacyHolder {
    public final PrivacyStandards privacyStandards;

    public PrivacyHolder(Context context) {
        this.privacyStandards = new PrivacyStandards(context.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE));
    }

    /** Whether the device's API level is at least the given one. */
    public boolean a(int apiLevel) {
        return android.os.Build.VERSION.SDK_INT >= apiLevel;
    }
}
