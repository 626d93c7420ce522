/*
 * Shared function objects selected by kind. Kind 0 runs a statement as an insert. Every other
 * kind, including THIRD_INSTANCE with kind 3, takes a Throwable, ignores it and answers FALSE.
 */
package app.listener;

import com.google.android.exoplayer2.drm.f_2;
import functions.ResultTransformer;
import mapping.Mapper;
import sqlite.SqlStatement;
import util.Errors;

public final class DrmCallbackFunction implements Mapper, ResultTransformer, f_2.b_2 {
    public final int kind;
    public static final DrmCallbackFunction FIRST_INSTANCE = new DrmCallbackFunction(0);
    public static final DrmCallbackFunction SECOND_INSTANCE = new DrmCallbackFunction(1);
    public static final DrmCallbackFunction THIRD_INSTANCE = new DrmCallbackFunction(3);

    public DrmCallbackFunction(int kind){
        this.kind = kind;
    }

    @Override
    public Object transform(Object obj){
        switch(this.kind){
            case 0:
                // The result is the insert's row id, boxed as a Long.
                return ((SqlStatement) obj).executeInsert();
            default:
                Throwable th = (Throwable) obj;
                return Boolean.FALSE;
        }
    }

    @Override
    public void a() {
        // a() does nothing but delegate to Errors.raise().
        Errors.raise();
    }
}
