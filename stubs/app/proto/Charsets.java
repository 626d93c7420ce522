// Stands in for protobuf-lite's Internal.UTF_8 (repackaged, not served) under the name
// app.proto.IntArrayList gives it.
package app.proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
