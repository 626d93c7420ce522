/*
 * Holds one shared RetryPolicy, created once at class load with the argument 2.
 */
package app.ads;

public final class RetryPolicyHolder {
    public static final RetryPolicy retryPolicy = new RetryPolicy(2);
}
