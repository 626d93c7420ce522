/*
 * A TimeoutException that carries only a message. Its fillInStackTrace override stores an empty
 * stack, so creating one captures no frames.
 */
package app.ads;

import com.google.android.gms.internal.ads.tq;

import java.util.concurrent.TimeoutException;

public final class AdTimeoutException extends TimeoutException {
    public AdTimeoutException(String message, final tq stackTraceElement) {
        super(message);
    }

    // 不记录调用堆栈。
    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        // Returning this keeps the normal contract of fillInStackTrace.
        return this;
    }
}
