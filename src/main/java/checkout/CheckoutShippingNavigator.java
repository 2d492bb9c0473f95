package checkout;

/**
 * The order review's shipping options link: the checkout's shipping options step (screen 16, the
 * step that FragmentNavigator keeps standalone with the new address and the payment offers), through
 * the checkout router.
 */
public class CheckoutShippingNavigator implements ShippingNavigator {

    private final CheckoutRouter router;

    public CheckoutShippingNavigator(CheckoutRouter router) {
        this.router = router;
    }

    @Override
    public void editShippingOptions() {
        router.navigate(16);
    }
}
