package app.result;

import java.util.List;

/**
 * Gets the result of a purchase flow: the billing result and the purchases it updated (null when
 * none).
 */
public interface ResultCallback {
    void b(w4.e_2 billingResult, List<?> purchases);
}
