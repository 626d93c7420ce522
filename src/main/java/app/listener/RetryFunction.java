/*
 * Mode 0 runs what as SQL on a Database and returns null. Any other mode decides whether a failed
 * request is retried. It reads a Pair2 of retry count and error, in the order the mappers' combine
 * methods produce, and returns either a delay stream or an error stream.
 */
package app.listener;

import app.errors.ForbiddenException;
import function.Transform;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import rxfunction.Mapper;
import rxstream.EventStream;
import sqlite.Database;
import tuple.Pair2;

import java.util.concurrent.TimeUnit;

public final class RetryFunction implements Transform, Mapper {
    public final String what;
    // selects which bound action apply() performs
    public final int mode;

    public RetryFunction(final String what, final int mode) {
        this.mode = mode;
        this.what = what;
    }

    @Override
    public final Object apply(Object source) {
        Long noCount = null;
        switch (mode) {
            case 0:
                final Database delegate = (Database) source;
                final String what = this.what;
                delegate.execute(what);
                return null;
            default:
                final String what2 = this.what;
                final Pair2 count = (Pair2) source;
                Intrinsics.checkNotNullParameter(what2, "$what");
                final Integer retry = (Integer) count.component1();
                final Throwable throwable = (Throwable) count.component2();
                // A ForbiddenException fails at once whatever the count. Otherwise counts 0, 1 and
                // 2 wait that many seconds before retrying, so a count of 2 waits 2 seconds, and a
                // count of 3 ends in EventStream.error.
                if (!(throwable instanceof ForbiddenException) && (retry != null ? (long) retry.intValue() : noCount) <= 2L) {
                    final String s = what2;
                    Logger2.info("PinterestService try using " + s + " retry " + retry + " times");
                    Logger2.error(throwable);
                    return EventStream.timer(retry.intValue(), TimeUnit.SECONDS);
                }
                return EventStream.error(throwable);
        }
    }
}
