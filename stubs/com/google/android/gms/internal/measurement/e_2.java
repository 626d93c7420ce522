// Stands in for Play-services measurement's app measurement front (zzag, not served) under its
// minified name e_2: b(...) = getInstance, whose b is the measurement it hands out (none here).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class e_2 {
    public Object b;

    public static e_2 b(Context context, String a, String b, String c, android.os.Bundle d) {
        return new e_2();
    }
}
