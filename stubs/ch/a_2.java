// Stands in for Gson's com.google.gson.reflect.TypeToken under its minified name ch.a_2:
// a subclass `X extends ch.a_2<T>` captures T in the public field `type`.
package ch;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type type;

    protected a_2() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.type = TypeToken.get(t).getType();
    }
}
