package app.measurement.tasks;

import java.util.List;

import app.proto.ItemRegistry;
import app.proto.ItemSource;

/**
 * Returns the size reported by the registered item source, boxed as an Integer.
 */
public final class CountResultTask implements ResultProvider {
    public static final ResultProvider INSTANCE = new CountResultTask();

    @Override
    public final Object get() {
        // the value is not used; only the static read happens here
        List ignored = ParseException.access;
        return ((ItemSource) ItemRegistry.provider.get()).size();
    }
}
