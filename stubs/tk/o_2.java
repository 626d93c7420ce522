// Stands in for kotlin.jvm.internal.Ref.BooleanRef (a boolean captured and changed by a lambda) under its minified name tk.o_2.
package tk;

import java.io.Serializable;

public final class o_2 implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
