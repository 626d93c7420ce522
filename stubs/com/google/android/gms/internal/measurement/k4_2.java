// Stands in for Play-services measurement's result receiver (zzw/IBundleReceiver) under its minified
// name k4_2 (not served).
package com.google.android.gms.internal.measurement;

public interface k4_2 {
}
