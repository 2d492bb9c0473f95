package checkout;

/**
 * Opens the shipping screens of the checkout from the order review.
 */
public interface ShippingNavigator {

    /** Opens the shipping options of the order for editing. */
    void editShippingOptions();
}
