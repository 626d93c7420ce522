/*
 * Shared static slots for one registered callback and an initialized flag, both atomic so any
 * thread can read and update them.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AdCallbackRegistry {

    public static final AtomicReference<RegisteredCallback> callbackRef =
            new AtomicReference<>();

    public static final AtomicBoolean initialized =
            new AtomicBoolean();


}
