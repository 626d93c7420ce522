// Stands in for the Chartboost SDK's event tracker under its minified package k6: events are logged,
// nothing is sent.
package k6;

import android.util.Log;

public final class EventTracker {
    private EventTracker() {
    }

    public static void track(Object event) {
        Log.d("Chartboost", "event " + event);
    }
}
