package analytics;

/**
 * Checkout analytics of the your-information step: a checkout that goes on with a new account.
 */
public interface CheckoutTracker {

    void trackNewAccount();
}
