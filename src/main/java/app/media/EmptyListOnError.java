/*
 * apply_2 casts its argument to Throwable, then returns a new empty ArrayList, so any failure
 * becomes an empty list.
 */
package app.media;

import java.util.ArrayList;

public final class EmptyListOnError implements oj.d_2 {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError(0);

    public EmptyListOnError(int kind) {

    }

    @Override
    public Object apply_2(Object obj) {
        Throwable th = (Throwable) obj;
        return new ArrayList<>();
    }
}
