// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the GDPR
// standard ("gdpr"; consent "0" non-behavioral, "1" behavioral).
package privacy;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyStandardImpl implements PrivacyStandard {
    public enum Behavior {
        NON_BEHAVIORAL("0"), BEHAVIORAL("1");

        public final String value;

        Behavior(String value) {
            this.value = value;
        }
    }

    private final Behavior behavior;

    public PrivacyStandardImpl(Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public String getName() {
        return "gdpr";
    }

    @Override
    public String getConsent() {
        return behavior == null ? null : behavior.value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("privacyStandard", getName());
            json.put("consent", getConsent());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
