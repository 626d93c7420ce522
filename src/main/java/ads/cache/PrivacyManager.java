/*
 * Keeps a process-wide consent value that starts as UNKNOWN. setConsentFromCode looks the code up
 * and falls back to UNKNOWN when it has no entry.
 */
package ads.cache;

import logging.AppLogger;

public class PrivacyManager {
    public static com.chartboost.sdk.Chartboost.a_3 consent = com.chartboost.sdk.Chartboost.a_3.UNKNOWN;

    public static void setConsentFromCode(int code) {
        com.chartboost.sdk.Chartboost.a_3 value = com.chartboost.sdk.Chartboost.a_3.j.get(code);
        if (value == null) {
            value = com.chartboost.sdk.Chartboost.a_3.UNKNOWN;
        }
        consent = value;
        // A warning is logged whenever the result is UNKNOWN, whether from the lookup or the
        // fallback.
        if (consent == com.chartboost.sdk.Chartboost.a_3.UNKNOWN) {
            AppLogger.warn("PrivacyManager", "setPersonalInformationDataUseConsent set consent to UNKNOWN");
        }
    }
}
