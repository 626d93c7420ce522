// Stands in for Google Play Billing's Purchase (com.android.billingclient.api, not served by any
// registry) under the name store.StorePurchase: the purchase that a consume is answered for. The
// billing stand-in answers unpaid, so none is ever made outside a test.
package store;

public class StorePurchase {
}
