// Stands in for Gson's com.google.gson.GsonBuilder under its minified name (xg.c_2); hands on
// to the real GsonBuilder: b(type, adapter) = registerTypeAdapter, a() = create(), and the
// field j = lenient (setLenient()).
package xg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

public final class c_2 {
    public final GsonBuilder builder = new GsonBuilder();
    public boolean j;

    public c_2 b(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public Gson a() {
        if (j) {
            builder.setLenient();
        }
        return builder.create();
    }
}
