package billing;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the in-app billing library (Google Play Billing behind the app's billing wrapper;
 * no registry serves it). It answers unpaid: a purchase never completes (the callback gets
 * BILLING_UNAVAILABLE), a restore finds nothing, and no product counts as bought. Only a test's own
 * call to {@link #setPurchasedForTest} records a purchase.
 */
public class Billing {
    /** BillingClient.BillingResponseCode.BILLING_UNAVAILABLE */
    public static final int BILLING_UNAVAILABLE = 3;

    public interface Callback {
        void onError(int responseCode, Throwable error);

        void onSuccess(String productId);
    }

    public interface RestoreCallback {
        void onRestored(int count);
    }

    private final Set<String> purchased = new HashSet<>();

    public void purchase(Activity activity, String productId, Callback callback) {
        callback.onError(BILLING_UNAVAILABLE, new IllegalStateException("Billing service unavailable on device."));
    }

    public void restore(RestoreCallback callback) {
        callback.onRestored(purchased.size());
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public void setPurchasedForTest(String productId) {
        purchased.add(productId);
    }
}
