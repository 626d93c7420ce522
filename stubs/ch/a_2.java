// Stands in for Gson's com.google.gson.reflect.TypeToken under its minified name (ch.a_2), with
// its `type` field open as the callers read it; the type is worked out as Gson's own does.
package ch;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return type;
    }
}
