/*
 * Holds one of three payloads in two untyped fields, and kind records which constructor filled
 * them: 1 for a SessionManager in device, 2 for a GoogleApiClient and its class, 3 for a pair of
 * subscription states. cleanup reads the fields as a SessionManager and a ScheduledCallback, and
 * toString renders only kind 3 as JSON.
 */
package app.listener;

import com.google.android.gms.common.api.GoogleApiClient;
import com.onesignal.OSSubscriptionState;

import org.json.JSONObject;

import app.measurement.tasks.ListHolder;
import app.measurement.tasks.ScheduledCallback;
import measurement.SessionManager;

public class PendingAction {
    public final int kind;
    public Object connectionsNeeded;
    public Object device;

    public PendingAction(GoogleApiClient connection) {
        kind = 2;
        this.connectionsNeeded = connection;
        this.device = connection.getClass();
    }

    public PendingAction(SessionManager sessionManager) {
        kind = 1;
        this.device = sessionManager;
    }

    public PendingAction(OSSubscriptionState from, OSSubscriptionState to) {
        kind = 3;
        this.connectionsNeeded = from;
        this.device = to;
    }

    // Cancels the scheduled callback and clears the session flag when the feature is enabled.
    public void cleanup() {
        ((SessionManager) device).checkOnWorkerThread();
        // A null callback casts without error and only its removal is skipped, so the session flag
        // below is still checked.
        Runnable runnable = (ScheduledCallback) connectionsNeeded;
        if (runnable != null) {
            ((SessionManager) device).handler.removeCallbacks(runnable);
        }
        if (((SessionManager) device).getConfig().isEnabled(ListHolder.SESSION_FLAG)) {
            ((SessionManager) device).getPreferences().sessionFlag.set(false);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((OSSubscriptionState) connectionsNeeded).c());
                    json.put("to", ((OSSubscriptionState) device).c());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }
}
