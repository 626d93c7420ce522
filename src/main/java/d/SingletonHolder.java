package d;

import kotlin.jvm.functions.Function1;

/**
 * Holds one instance made on first use by the creator from the argument of that first call.
 */
public class SingletonHolder {
    private Function1 creator;
    private volatile Object instance;

    public SingletonHolder(Function1 creator) {
        this.creator = creator;
    }

    public final Object getInstance(Object argument) {
        Object current = instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke(argument);
                creator = null;
            }
            return instance;
        }
    }
}
