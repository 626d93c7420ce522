// Stands in for Play services' IAccountAccessor under its minified name common.internal.e_2.
package com.google.android.gms.common.internal;

public interface e_2 {
}
