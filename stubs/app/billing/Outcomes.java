// Stand-in for a Play Billing library internal (not served), under the name app/dispatch/DispatchTask uses: the billing results; SERVICE_TIMEOUT = the service timed out.
package app.billing;

public final class Outcomes {
    public static final callbacks.CallbackResult SERVICE_TIMEOUT = new callbacks.CallbackResult() {
    };
}
