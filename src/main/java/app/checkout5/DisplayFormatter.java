package app.checkout5;

import app.shipping.ShippingAddress;
import addresses.ShippingAddressBO;

/**
 * Turns shipping address data into a string for display.
 */
public interface DisplayFormatter {
    String formatResult(ShippingAddress respData);

    String formatEntry(ShippingAddressBO addressBO);
}
