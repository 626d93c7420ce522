/*
 * Combines a Throwable and an Integer index, through the shared INSTANCE, into an hk.f_2 with the
 * index first and the error second.
 */
package app.media;

public final class ErrorIndexPairFactory implements oj.b_2 {
    public static final ErrorIndexPairFactory INSTANCE = new ErrorIndexPairFactory(0);

    public ErrorIndexPairFactory(int id) {
    }

    @Override
    public Object b(Object errorArg, Object iArg) {
        Throwable error = (Throwable) errorArg;
        Integer index = (Integer) iArg;
        return new hk.f_2<>(index, error);
    }
}
