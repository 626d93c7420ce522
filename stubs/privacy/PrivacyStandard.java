// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: a data-use
// privacy standard (name, consent) and its JSON form.
package privacy;

import org.json.JSONObject;

public interface PrivacyStandard {
    String getName();

    String getConsent();

    JSONObject toJson();
}
