/*
 * Wraps a non-null File as a d5.v_2: get() returns that same object, c() its runtime class, b()
 * the value 1, and a() does nothing.
 */
package files;

import d5.v_2;

import java.io.File;
import java.util.Objects;

public class FileFetcher implements v_2 {
    public final Object file;

    public FileFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public Class c() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public void a() {

    }
}
