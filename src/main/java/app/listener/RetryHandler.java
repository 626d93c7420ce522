/*
 * Kind 0 reports whether write-ahead logging is on for a Database. Kind 1 logs an (attempt, error)
 * pair and turns it into a retry delay or a final error. invoke calls c() on the e_2.a_2 it
 * receives.
 */
package app.listener;

import com.google.android.exoplayer2.drm.e_2;
import events.EventAction;
import functions.ResultTransformer;
import logging.Logger;
import mapping.Mapper;
import sqlite.Database;
import stream.Stream;
import tuple.Pair2;

import java.util.concurrent.TimeUnit;

public final class RetryHandler implements Mapper, ResultTransformer, EventAction{
    public final int kind;
    public static final RetryHandler FIRST_INSTANCE = new RetryHandler(0);
    public static final RetryHandler SECOND_INSTANCE = new RetryHandler(1);

    public RetryHandler(int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj){
        ((e_2.a_2) obj).c();
    }

    @Override // mapping.Mapper
    public Object transform(Object obj){
        switch(this.kind){
            case 0:
                return ((Database)obj).isWriteAheadLoggingEnabled();
            default:
                Pair2 pair = (Pair2) obj;
                Logger.info("Tiktok try when error %s", ((Throwable) pair.getSecond()).getMessage());
                Logger.debug("Tiktok try retrial " + ((Number) pair.getFirst()).intValue() + " times");
                // Unlike RetryFunction2, the delay equals the attempt itself: 0 retries at once, 1
                // after 1s, 2 after 2s, and 3 or more emits the error.
                return ((Number) pair.getFirst()).intValue() <= 2 ? Stream.timer((long) ((Number) pair.getFirst()).intValue(), TimeUnit.SECONDS) : Stream.error((Throwable) pair.getSecond());
        }
    }
}
