// Stand-in for a renamed kotlin.jvm.internal.Intrinsics.stringPlus (Kotlin stdlib), under the name
// that com.code.app.DataBinderMapperImpl calls: hands on to the real one.
package binding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
