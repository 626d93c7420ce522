// Stands in for Google's datatransport Clock (com.google.android.datatransport.runtime.time.Clock,
// not on Maven Central) under its minified name l9.a_2: a() = getTime() in milliseconds.
package l9;

public interface a_2 {
    long a();
}
