// Stands in for Google's datatransport Clock (not on Maven Central) under the name
// time.TimeSource: the same as l9.a_2 (a() = getTime()).
package time;

public interface TimeSource extends l9.a_2 {
}
