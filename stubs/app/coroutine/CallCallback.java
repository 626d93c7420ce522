// app.coroutine.CallCallback: the callback of Retrofit's ExecutorCallbackCall (package-private in
// retrofit2), under the name used: this$0 is the executor call, whose delegate is the wrapped call.
package app.coroutine;

public final class CallCallback {
    public ExecutorCall this$0;

    public static final class ExecutorCall {
        public retrofit2.Call<?> delegate;
    }
}
