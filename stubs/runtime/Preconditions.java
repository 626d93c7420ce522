// Stands in for kotlin.jvm.internal.Intrinsics (checkNotNullParameter, stringPlus) under the name runtime.Preconditions; hands on to the real class.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** stringPlus */
    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
