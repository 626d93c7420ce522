// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy under its minified name hg.a_2:
// b(elements) = trim (hg.StackTraceTrimmer).
package hg;

public interface a_2 extends StackTraceTrimmer {
    default StackTraceElement[] b(StackTraceElement[] elements) {
        return trim(elements);
    }
}
