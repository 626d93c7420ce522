// Stands in for the measurement SDK's list of registered flags (Play-services measurement
// internals, not served) under the name BundleSupplier/ServiceSupplier/VersionSupplier read.
package app.measurement.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Registry {
    public static final List<Object> entries = Collections.synchronizedList(new ArrayList<>());

    private Registry() {
    }
}
