// Stands in for the measurement SDK's flag keys (zzat, not served) under the name
// app.measurement.tasks.ListHolder: the keys that the tree's measurement code asks its config for.
package app.measurement.tasks;

public final class ListHolder {
    public static final String CONSENT_SYNC = "measurement.service.consent_sync";
    public static final String SESSION_FLAG = "measurement.session_stitching";
    public static final String QUERY_SETTING = "measurement.query_setting";
    public static final String EVENT_PARAMS_CHECK = "measurement.event_params_check";
    public static final String adIdCacheTime = "measurement.ad_id_cache_time";
}
