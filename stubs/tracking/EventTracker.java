// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the event
// tracker. It keeps the events of this process; nothing is sent.
package tracking;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    public static final List<ErrorEvent> events = new ArrayList<>();

    private EventTracker() {
    }

    public static synchronized void track(ErrorEvent event) {
        events.add(event);
    }
}
