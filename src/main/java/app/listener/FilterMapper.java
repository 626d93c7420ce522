/*
 * Stateless function object whose constructor argument is ignored, so the three shared instances
 * behave the same. test accepts anything that is not an IFlexible. combine packs a retry count and
 * its error into a Pair2 with the count first. apply casts its argument to Database and returns
 * null.
 */
package app.listener;

import entries.EntryScanner;
import flexible.IFlexible;
import function.Transform;
import predicate.Condition;
import rxfunction.Combiner;
import sqlite.Database;
import tuple.Pair2;

public final class FilterMapper implements Transform, Combiner, EntryScanner.Filter, Condition {
    public static final FilterMapper INSTANCE_0 = new FilterMapper(0);

    public static final FilterMapper INSTANCE_1 = new FilterMapper(1);

    public static final FilterMapper INSTANCE_3 = new FilterMapper(3);

    public FilterMapper(int variant) {}

    @Override
    public Object apply(Object source) {
        Database delegate = (Database) source;
        return null;
    }

    @Override
    public boolean test(Object t) {
        return !(t instanceof IFlexible);
    }

    @Override
    public Object combine(Object source1, Object count) {
        Throwable error = (Throwable) source1;
        Integer retries = (Integer) count;
        // The count goes first, matching the order RetryFunction unpacks.
        return new Pair2<>(retries, error);
    }
}
