package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's billing wrapper: it keeps the purchases that the billing library reports and tells its
 * listener about them and about failures. The billing library itself is the stand-in of stubs/
 * (billing.Billing), which answers unpaid, so no purchase ever arrives outside a test.
 */
public class BillingManager {
    /** Told about purchases, consumed purchases and billing failures. */
    public interface Listener {
        void onPurchasesUpdated(BillingManager manager, List<?> purchases);

        void onBillingError(BillingManager manager, BillingError error);

        void onConsumed(store.StorePurchase purchase);
    }

    public Listener listener;
    public final List<Object> purchases = new ArrayList<>();
    /** How often the connection to the billing service was asked for again. */
    public int reconnects;

    /** Keeps the purchases and hands them to the listener. */
    public void handlePurchases(List<?> updated) {
        purchases.addAll(updated);
        if (listener != null) {
            listener.onPurchasesUpdated(this, updated);
        }
    }

    /** The billing service disconnected (response -1): asks for the connection again. */
    public void reconnect() {
        reconnects++;
    }
}
