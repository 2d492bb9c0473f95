package shipping;

import com.evtetra.models.bo.checkout.ShippingBO;

/**
 * Text of one shipping row of the order summary: its label (numbered when the cart has several
 * shipments of one carrier) and its formatted total.
 */
public interface ShippingLabelFactory {

    /**
     * itemQuantity below 1 leaves the number out; showCurrency prefixes the currency label.
     */
    String formatShippingLabel(ShippingBO shippingBO, int itemQuantity, boolean showCurrency);

    String formatShippingTotal(ShippingBO shipping);
}
