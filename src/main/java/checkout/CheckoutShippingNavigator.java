package checkout;

import navigation.Navigator2;

/**
 * The order review's shipping link: the checkout's shipping step (the shipping addresses, where the
 * order's shipping is chosen again), through the checkout navigation.
 */
public class CheckoutShippingNavigator implements ShippingNavigator {

    private final Navigator2 navigator;

    public CheckoutShippingNavigator(Navigator2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public void editShippingOptions() {
        navigator.showShippingAddresses();
    }
}
