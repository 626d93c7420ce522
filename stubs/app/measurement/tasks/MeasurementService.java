// Stands in for the measurement SDK's service (Play-services measurement internals, not served) as
// ServiceQueryTask reads it. Analytics stand-in: its data store holds no rows.
package app.measurement.tasks;

import java.util.Collections;
import java.util.List;

public final class MeasurementService {
    public final Controller controller = new Controller();

    public static final class Controller {
        private final DataStore store = new DataStore();

        public void ensureReady() {
        }

        public DataStore dataStore() {
            return store;
        }
    }

    public static final class DataStore {
        public List<Object> queryRows(String appId, String origin, String name) {
            return Collections.emptyList();
        }

        public List<Object> queryEntries(String appId, String origin, String name) {
            return Collections.emptyList();
        }
    }
}
