/*
 * Creates a value on the first get by calling the creator with that call's argument, then caches
 * it. Every later get returns the cached value and ignores its argument. The unlocked fast path
 * relies on the volatile field; the creator runs under the object's lock.
 */
package lazy;

import java.util.concurrent.CopyOnWriteArraySet;

import function.Callback1;

import kotlin.jvm.internal.Intrinsics;

public class Lazy {

    /**
     * Holds the creator until the value is built, then null.
     */
    public Object initializer;

    /**
     * Volatile so the unlocked read outside the lock sees a fully published value.
     */
    public volatile Object value;

    public Lazy() {
        this.initializer = new CopyOnWriteArraySet<>();
    }

    public Lazy(Callback1 creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.initializer = creator;
    }

    // Double-checked creation; the creator is released once the value exists
    public Object get(Object argument) {
        Object result = this.value;
        if (result != null) {
            return result;
        } else {
            synchronized (this) {
                // Re-read under the lock so two threads that both saw null do not both run the
                // creator.
                result = this.value;
                if (result == null) {
                    Callback1 creator = (Callback1) this.initializer;
                    Intrinsics.checkNotNull(creator);
                    result = creator.invoke(argument);
                    this.value = result;
                    this.initializer = null;
                }
            }

            return result;
        }
    }
}
