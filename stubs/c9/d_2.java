// Stands in for Google's datatransport Priority (com.google.android.datatransport.Priority, not on
// Maven Central) under its minified name c9.d_2.
package c9;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
