// Stand-in for a Play Billing library internal (not served), under the name app/dispatch/DispatchTask uses: BillingClientImpl: its connection state (a), service connection (f); c posts a result.
package com.android.billingclient.api;

public class b_2 {
    public int a;
    public Object f;

    public void c(Runnable result) {
        result.run();
    }
}
