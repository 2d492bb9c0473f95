package cart;

/**
 * Starts the checkout of a financing offer: opens the given checkout url for the chosen term
 * (months).
 */
public interface CartLauncher {
    void launch(String checkoutUrl, long term);
}
