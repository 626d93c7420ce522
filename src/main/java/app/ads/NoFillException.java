package app.ads;

/**
 * {@link AdErrorException} with the {@code NO_FILL} error code and the
 * supplied message.
 */
public final class NoFillException extends ErrorCodeException {

    /**
     * The error code is always NO_FILL; only the message varies.
     */
    public NoFillException(String message) {
        super(com.google.android.gms.internal.ads.pf_2.NO_FILL, message);
    }
}
