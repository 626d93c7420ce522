// Stand-in for a Play Billing library internal (not served), under the name app/dispatch/DispatchTask uses: the billing service connection (its client and result listener).
package app.billing;

public class ClientConnection extends callbacks.ListenerHolder {
    public com.android.billingclient.api.b_2 client;
}
