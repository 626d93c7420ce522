package app.measurement.tasks;

import java.util.List;

import app.proto.CountSource;
import app.proto.ServiceLocator;

/**
 * Returns the count as an int; the long-to-int cast drops high bits for values beyond int range.
 */
public final class IntResultTask implements ResultProvider {
    public static final ResultProvider INSTANCE = new IntResultTask();

    @Override
    public final Object get() {
        // the value is not used; only the static read happens here
        List ignored = ParseException.access;
        return (int) ((CountSource) ServiceLocator.provider.get()).count();
    }
}
