// Stands in for Google Play Billing's BillingResult (com.android.billingclient.api, not on Maven
// Central) under its minified name w4.e_2: a = the response code, b = the debug message.
package w4;

public final class e_2 {
    public final int a;
    public final String b;

    public e_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
