// Stands in for kotlin.io.FilesKt under its minified name qk.f_2 (i = extension, j = nameWithoutExtension); hands on to the real class.
package qk;

import java.io.File;
import kotlin.io.FilesKt;

public final class f_2 {
    private f_2() {
    }

    public static String i(File file) {
        return FilesKt.getExtension(file);
    }

    public static String j(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
