// Stands in for the measurement SDK's "run again on the worker" check (not served) under the name
// app.proto.ThreadCheck: a delayed task runs where it fires.
package app.proto;

public final class ThreadCheck {
    public static boolean shouldRepost() {
        return false;
    }
}
