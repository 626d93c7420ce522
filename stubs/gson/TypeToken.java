// Stands in for Gson's com.google.gson.reflect.TypeToken under the name gson.TypeToken:
// a subclass `X extends gson.TypeToken<T>` captures T in the public field `type`.
package gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;

    protected TypeToken() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.type = com.google.gson.reflect.TypeToken.get(t).getType();
    }
}
