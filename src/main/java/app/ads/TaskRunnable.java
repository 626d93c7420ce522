/*
 * Runs one of five jobs, chosen by the constructor that built it: payload holds the job number and
 * kind holds the one object the job acts on. Job 0 makes a remote h6(1) call on a g6_2 listener.
 * Job 1 fetches a deferred deep link, which means checking the retry count, refreshing a cached
 * advertising ID, checking connectivity and building a URL, then queuing a DeepLinkRequest. Job 2
 * copies a switcher's pending value into current, and job 3 calls m() on a FirebaseInstanceId when
 * j() is true. Any other payload writes a string list preference back to SharedPreferences.
 */
package app.ads;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import app.callbacks.DeepLinkCallback;
import app.measurement.tasks.AppInfo;
import app.measurement.tasks.DeepLinkRequest;
import app.measurement.tasks.ListHolder;
import app.measurement.tasks.MeasurementComponent;
import app.measurement.tasks.MeasurementConfig;
import app.measurement.tasks.MeasurementStore;
import app.measurement.tasks.MeasurementUtils;
import app.measurement.tasks.StateSwitcher;
import app.measurement.tasks.TaskContext;
import app.prefs.StringListPreference;
import common.AdLog;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int payload;
    public final Object kind;

    public TaskRunnable(com.google.android.gms.internal.ads.g6_2 listener) {
        this.payload = 0;
        this.kind = listener;
    }

    public TaskRunnable(MeasurementComponent component) {
        this.payload = 1;
        this.kind = component;
    }

    public TaskRunnable(StateSwitcher stateSwitcher) {
        this.payload = 2;
        this.kind = stateSwitcher;
    }

    public TaskRunnable(FirebaseInstanceId firebaseInstanceId) {
        this.payload = 3;
        this.kind = firebaseInstanceId;
    }

    public TaskRunnable(StringListPreference preference) {
        this.payload = 4;
        this.kind = preference;
    }

    @Override
    public final void run() {
        switch (this.payload) {
            case 0:
                com.google.android.gms.internal.ads.g6_2 listener = (com.google.android.gms.internal.ads.g6_2) this.kind;
                // A null listener is skipped. A RemoteException from h6 is logged instead of
                // propagating out of run().
                if (listener != null) {
                    try {
                        listener.h6(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                MeasurementComponent component = (MeasurementComponent) this.kind;
                // Must run on the worker thread, and stops at once if a deep link was already
                // retrieved.
                component.checkOnWorkerThread();
                if (component.getStore().deepLinkRetrieved.get()) {
                    component.getLog().debugLog.log("Deferred Deep Link already retrieved. Not fetching again.");
                    return;
                }
                // The counter is raised before the limit check. Example: a first run reads 0,
                // stores 1 and carries on, while a run that reads 5 stores 6, marks the link
                // retrieved and stops for good.
                long retryCount = component.getStore().deepLinkAttempts.get();
                component.getStore().deepLinkAttempts.set(1 + retryCount);
                if (retryCount >= 5) {
                    component.getLog().warnLog.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                    component.getStore().deepLinkRetrieved.set(true);
                    return;
                }
                TaskContext taskContext = (TaskContext) component.host;
                taskContext.getScheduler().checkOnWorkerThread();
                TaskContext.ensureInitialized(taskContext.getNetwork());
                AppInfo appInfo = taskContext.getAppInfo();
                appInfo.ensureInitialized();
                String appId = appInfo.appId;
                MeasurementStore store = taskContext.getStore();
                store.checkOnWorkerThread();
                long now = store.getClock().now();
                Pair<String, Boolean> adIdPair = null;
                // A cached ID is reused until adIdExpiry. Otherwise the expiry is moved to now
                // plus the configured cache time before the fetch, so a failed fetch is not
                // retried before that time either.
                if (store.adId == null || now >= store.adIdExpiry) {
                    MeasurementConfig config = store.getConfig();
                    Objects.requireNonNull(config);
                    store.adIdExpiry = config.getLong(appId, ListHolder.adIdCacheTime) + now;
                    // The version-check skip is turned on only around this fetch and turned back
                    // off afterwards.
                    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                    try {
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(store.getContext());
                        if (advertisingIdInfo != null) {
                            store.adId = advertisingIdInfo.getId();
                            store.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                        }
                        // A missing ID or any exception leaves adId as an empty string instead of
                        // null. The cache check above then treats it as present, and
                        // TextUtils.isEmpty below skips the request.
                        if (store.adId == null) {
                            store.adId = "";
                        }
                    } catch (Exception exception) {
                        store.getLog().debugLog.log("Unable to get advertising id", exception);
                        store.adId = "";
                    }
                    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                    adIdPair = new Pair<>(store.adId, Boolean.valueOf(store.limitAdTracking));
                } else {
                    adIdPair = new Pair<>(store.adId, Boolean.valueOf(store.limitAdTracking));
                }
                String adId = (String) adIdPair.first;
                // The request is skipped when settings disable ad ID use, limit-ad-tracking is on,
                // or the ID is empty; the attempt counted above stays counted.
                if (!taskContext.settings.isAdIdEnabled() || ((Boolean) adIdPair.second).booleanValue() || TextUtils.isEmpty(adId)) {
                    taskContext.getLog().debugLog.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                    return;
                } else {
                    com.google.android.gms.measurement.internal.l_2 network = taskContext.getNetwork();
                    network.e0();
                    ConnectivityManager connectivityManager = (ConnectivityManager) network.m().getSystemService("connectivity");
                    NetworkInfo networkInfo = null;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException securityException) {
                        // without permission to read the network state, treat it as offline
                    }
                    // No active network, a disconnected one or a denied permission all end this
                    // run, and the attempt still counts toward the limit.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        taskContext.getLog().warnLog.log("Network is not available for Deferred Deep Link request. Skipping");
                        return;
                    } else {
                        MeasurementUtils utils = taskContext.getUtils();
                        taskContext.getAppInfo();
                        // This value already includes this run's increment made at the start of
                        // the job.
                        long storedRetryCount = taskContext.getStore().deepLinkAttempts.get();
                        Objects.requireNonNull(utils);
                        URL url = null;
                        try {
                            // Any IllegalArgumentException raised while building, including from
                            // these two calls, is caught below together with
                            // MalformedURLException, and the job ends after logging it.
                            com.google.android.gms.common.internal.h_2.f(adId);
                            com.google.android.gms.common.internal.h_2.f(appId);
                            String format = String.format("=", String.format("v%s.%s", Long.valueOf(32053L), Integer.valueOf(utils.getMinorVersion())), adId, appId, Long.valueOf(storedRetryCount - 1));
                            // When appId equals the debug.deferred.deeplink config string,
                            // &ddl_test=1 is appended to the URL text.
                            if (appId.equals(utils.getConfig().getString("debug.deferred.deeplink", ""))) {
                                format = format.concat("&ddl_test=1");
                            }
                            url = new URL(format);
                        } catch (MalformedURLException | IllegalArgumentException urlException) {
                            utils.getLog().errorLog.log("Failed to create BOW URL for Deferred Deep Link. exception", urlException.getMessage());
                            return;
                        }
                        com.google.android.gms.measurement.internal.l_2 requestNetwork = taskContext.getNetwork();
                        DeepLinkCallback callback = new DeepLinkCallback(taskContext);
                        requestNetwork.X();
                        requestNetwork.e0();
                        // If building the URL failed, the error was logged and the job already
                        // returned, so url is non-null here.
                        Objects.requireNonNull(url, "null reference");
                        // Hands the request, carrying appId, url and a callback built on
                        // taskContext, to n0 on the network's g() object, and the job returns
                        // right after.
                        requestNetwork.g().n0(new DeepLinkRequest(requestNetwork, appId, url, callback));
                        return;
                    }
                }
            case 2:
                StateSwitcher stateSwitcher = (StateSwitcher) this.kind;
                // A plain field copy with no locking: current takes whatever pending holds when
                // the job runs.
                stateSwitcher.current = stateSwitcher.pending;
                return;
            case 3:
                FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.kind;
                // m() is called only when j() returns true; otherwise the job does nothing.
                if (firebaseInstanceId.j()) {
                    firebaseInstanceId.m();
                    return;
                }
                return;
            default:
                StringListPreference preference = (StringListPreference) this.kind;
                // Holding the items lock during the loop stops other code that locks items from
                // changing the list while it is being joined.
                synchronized (preference.items) {
                    SharedPreferences.Editor edit = preference.preferences.edit();
                    String key = preference.key;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator, including the last one. Example:
                    // items a and b with separator "," are stored as "a,b,".
                    for (String item : preference.items) {
                        builder.append(item);
                        builder.append(preference.separator);
                    }
                    // commit() writes on this thread and waits for the result, unlike apply().
                    edit.putString(key, builder.toString()).commit();
                    return;
                }
        }
    }
}
