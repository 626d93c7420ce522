package app.ads;

/// Holds a shared {@link SharedValue} instance.
public final class SharedHolder {

    /**
     * One SharedValue shared by all callers.
     */
    public static final SharedValue shared = new SharedValue();
}
