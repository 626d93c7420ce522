package app.measurement.tasks;

import java.util.List;

import app.proto.ResultRegistry;
import app.proto.ResultSource;

/**
 * Returns whatever the registered result source loads, unchanged and unconverted.
 */
public final class ResultTask implements ResultProvider {
    public static final ResultProvider INSTANCE = new ResultTask();

    @Override
    public final Object get() {
        // the value is not used; only the static read happens here
        List ignored = ParseException.access;
        return ((ResultSource) ResultRegistry.provider.get()).load();
    }
}
