/*
 * Stateless function object whose constructor argument is ignored, so all four shared instances
 * behave the same. apply returns the Database's queryDetails result. accept calls a() on the
 * object it receives. combine packs a retry count and error into a Pair2 with the count first.
 * toQueryString builds a key from a DataRequest through KeyBuilders.fromRequest.
 */
package app.listener;

import cachekey.KeyBuilder;
import cachekey.KeyBuilders;
import datasource.DataRequest;
import extraction.SampleReader;
import function.Transform;
import playerutil.EventConsumer;
import rxfunction.Combiner;
import sqlite.Database;
import tuple.Pair2;

public final class ResponseMapper implements Transform, Combiner, EventConsumer, SampleReader.Provider, KeyBuilder {
    public static final ResponseMapper INSTANCE_0 = new ResponseMapper(0);

    public static final ResponseMapper INSTANCE_1 = new ResponseMapper(1);

    public static final ResponseMapper INSTANCE_3 = new ResponseMapper(3);

    public static final ResponseMapper INSTANCE_4 = new ResponseMapper(4);

    public ResponseMapper(int variant) {}

    @Override
    public Object apply(Object source) {
        Database delegate = (Database) source;
        return delegate.queryDetails();
    }

    @Override
    public void accept(Object source) {
        com.google.android.exoplayer2.drm.e_2.a_2 drmClient = (com.google.android.exoplayer2.drm.e_2.a_2) source;
        drmClient.a();
    }

    @Override
    public Object combine(Object source1, Object count) {
        Throwable error = (Throwable) source1;
        Integer retries = (Integer) count;
        // The count goes first, matching the order RetryFunction unpacks.
        return new Pair2<>(retries, error);
    }

    public String toQueryString(DataRequest query) {
        return KeyBuilders.fromRequest(query);
    }
}
