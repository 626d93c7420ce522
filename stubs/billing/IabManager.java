package billing;

/**
 * Stand-in for the in-app billing library's manager (see {@link Billing}): the app's ad settings
 * hold it under this name; it answers unpaid like {@link Billing}.
 */
public class IabManager extends Billing {
}
