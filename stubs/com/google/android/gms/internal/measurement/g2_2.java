// Stands in for the measurement SDK's Suppliers.ofInstance (repackaged, not served) under its
// minified name (g2_2): a supplier that always gives the instance it was made with.
package com.google.android.gms.internal.measurement;

import app.proto.Provider;

public final class g2_2<T> implements Provider<T> {
    private final T instance;

    public g2_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
