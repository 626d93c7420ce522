// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a value captured and changed by a lambda) under its minified name tk.r_2.
package tk;

import java.io.Serializable;

public final class r_2<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
