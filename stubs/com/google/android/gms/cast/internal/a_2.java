// Stands in for the Cast SDK's CastUtils under its minified name internal.a_2 (not served):
// d = equal or both null.
package com.google.android.gms.cast.internal;

import java.util.Objects;

public final class a_2 {
    public static boolean d(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
