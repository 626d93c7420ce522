/*
 * Function objects selected by kind, plus an error consumer. As a mapper, kind 0 runs a statement
 * as UPDATE/DELETE and yields the affected row count, while kinds 1 and 2 unwrap the data of a
 * TwitchVideoResponse. accept sorts a Throwable by its type and then drops it, hands it to the
 * current thread's uncaught-exception handler, or logs it.
 */
package app.listener;

import com.code.app.MainApplication;
import com.code.data.model.twitch.TwitchVideoResponse;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import reactive.ResultConsumer;
import functions.ResultTransformer;
import logging.Logger;
import mapping.Mapper;
import sqlite.SqlStatement;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

public final class ErrorHandlerFunction implements Mapper, ResultConsumer, ResultTransformer{
    public final int kind;

    public static final ErrorHandlerFunction INSTANCE = new ErrorHandlerFunction(0);
    public static final ErrorHandlerFunction FIRST_INSTANCE = new ErrorHandlerFunction(1);
    public static final ErrorHandlerFunction SECOND_INSTANCE = new ErrorHandlerFunction(2);

    public ErrorHandlerFunction(int kind){
        this.kind = kind;
    }

    @Override // mapping.Mapper
    public Object transform(Object obj) {
        switch(this.kind){
            case 0:
                return ((SqlStatement) obj).executeUpdateDelete();
            default:
                return ((TwitchVideoResponse) obj).getData();
        }
    }

    @Override
    public void accept(Object obj){
        Throwable th = (Throwable) obj;
        MainApplication.NotificationChannelSetup companion = MainApplication.NotificationChannelSetup;
        // An UndeliverableException is unwrapped first so the checks below classify its cause. A
        // wrapper with no cause fails at the requireNonNull with NullPointerException.
        if (th instanceof UndeliverableException) {
            th = th.getCause();
            Objects.requireNonNull(th);
        }
        // I/O failures, sockets included, and interruptions are dropped silently.
        if ((th instanceof IOException) || (th instanceof SocketException) || (th instanceof InterruptedException)) {
            return;
        }
        // NullPointerException, IllegalArgumentException and IllegalStateException all go to the
        // thread's handler in the same way. If the thread has no handler, they are dropped.
        if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException)) {
            Thread currentThread = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(currentThread, th);
            }
        } else if (!(th instanceof IllegalStateException)) {
            // Any other type is only logged, so it never reaches the thread's handler.
            Logger.info("Undeliverable exception received, not sure what to do");
            Logger.error(th);
        } else {
            Thread currentThread2 = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
            if (uncaughtExceptionHandler2 != null) {
                uncaughtExceptionHandler2.uncaughtException(currentThread2, th);
            }
        }
    }
}
