/*
 * Checked exception that carries a pf_2 error code alongside the usual message and cause; every
 * constructor takes the code, and getErrorCode returns it unchanged.
 */
package app.ads;

import com.google.android.gms.internal.ads.pf_2;

public class ErrorCodeException extends Exception {
    private final pf_2 errorCode;

    public ErrorCodeException(pf_2 errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCodeException(pf_2 errorCode, String str) {
        super(str);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(pf_2 errorCode, String str, Throwable th) {
        super(str, th);
        this.errorCode = errorCode;
    }

    public final pf_2 getErrorCode() {
        return this.errorCode;
    }
}
