// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy.
package hg;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
