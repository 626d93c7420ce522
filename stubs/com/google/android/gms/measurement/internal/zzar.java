// Stands in for a Play-services measurement internal class (not served) under its minified name
// (zzar); the app/measurement/tasks copies only pass it on.
package com.google.android.gms.measurement.internal;

public class zzar {
}
