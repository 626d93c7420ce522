// Stands in for Play services' Api under its minified name common.api.a_2: a_3 = AbstractClientBuilder
// (the client type and its options).
package com.google.android.gms.common.api;

public final class a_2 {
    public abstract static class a_3<T, O> {
    }
}
