// Stands in for the measurement SDK's list of registered flags (Play-services measurement
// internals, not served) under the name CountResultTask/IntResultTask/ResultTask read.
package app.measurement.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParseException {
    public static final List<Object> access = Collections.synchronizedList(new ArrayList<>());

    private ParseException() {
    }
}
