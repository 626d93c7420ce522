// Stands in for kotlin.jvm.internal.Ref.IntRef (an int captured and changed by a lambda) under the name tk.IntHolder.
package tk;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
