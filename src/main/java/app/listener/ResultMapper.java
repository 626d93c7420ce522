/*
 * Stateless function object whose constructor argument is ignored, so both shared instances behave
 * the same. apply returns the Database's queryStatus result. accept calls b() on the object it
 * receives. combine packs the retry count and error into a Pair2 with the count first.
 */
package app.listener;

import function.Transform;
import playerutil.EventConsumer;
import rxfunction.Combiner;
import sqlite.Database;
import tuple.Pair2;

public final class ResultMapper implements Transform, Combiner, EventConsumer {
    public static final ResultMapper INSTANCE_0 = new ResultMapper(0);

    public static final ResultMapper INSTANCE_1 = new ResultMapper(1);

    public ResultMapper(int variant) {}

    @Override
    public Object apply(Object source) {
        Database delegate = (Database) source;
        return delegate.queryStatus();
    }

    @Override
    public void accept(Object source) {
        com.google.android.exoplayer2.drm.e_2.a_2 drmClient = (com.google.android.exoplayer2.drm.e_2.a_2) source;
        drmClient.b();
    }

    @Override
    public Object combine(Object source1, Object count) {
        Throwable error = (Throwable) source1;
        Integer retries = (Integer) count;
        // The count goes first, matching the order RetryFunction unpacks.
        return new Pair2<>(retries, error);
    }

}
