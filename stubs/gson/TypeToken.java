// Stands in for Gson's com.google.gson.reflect.TypeToken under another name (gson.TypeToken);
// the same as ch.a_2, which works out the type from the direct subclass.
package gson;

public abstract class TypeToken<T> extends ch.a_2<T> {
    protected TypeToken() {
    }
}
