/*
 * Kind 0 reports whether a Database is read-only. Kind 1, the shared INSTANCE, turns an (attempt,
 * error) pair into the next retry step. apply accepts only absolute or relative text size spans.
 */
package app.listener;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import filter.Condition;
import functions.ResultTransformer;
import logging.Logger;
import mapping.Mapper;
import sqlite.Database;
import stream.Stream;
import tuple.Pair2;

import java.util.concurrent.TimeUnit;

public final class RetryFunction2 implements Mapper, ResultTransformer, Condition{
    public final int kind;
    public static final RetryFunction2 INSTANCE = new RetryFunction2(1);

    public RetryFunction2(int kind){
        this.kind = kind;
    }

    @Override // mapping.Mapper
    public Object transform(Object obj){
        switch(this.kind){
            case 0:
                return ((Database) obj).isReadOnly();
            default:
                Pair2 pair = (Pair2) obj;
                Logger.info("SocialService try when error");
                Logger.error((Throwable) pair.getSecond());
                Logger.debug("SocialService try retrial " + pair.getFirst() + " times");
                Integer attempt = (Integer) pair.getFirst();
                // Attempts up to 2 wait attempt + 1 seconds before retrying: 0 waits 1s, 1 waits
                // 2s and 2 waits 3s. Attempt 3 or more emits the pair's error, which ends the
                // retries.
                return (attempt == null ? null : Long.valueOf((long) attempt.intValue())).longValue() <= 2 ? Stream.timer((long) (((Number) pair.getFirst()).intValue() + 1), TimeUnit.SECONDS) : Stream.error((Throwable) pair.getSecond());
        }
    }

    @Override // filter.Condition
    public boolean apply(Object obj) {
        // Spans of any other type, and null, answer false.
        return obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan;
    }
}
