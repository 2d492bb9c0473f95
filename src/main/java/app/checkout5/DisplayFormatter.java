package app.checkout5;

import app.shipping.ShippingAddress;
import addresses.ShippingAddressBO;

/**
 * Turns shipping address data into a string for display.
 */
public interface DisplayFormatter {
    String formatResult(ShippingAddress respData);

    /** The address selection screen's name for {@link #formatResult}. */
    default String format(ShippingAddress address) {
        return formatResult(address);
    }

    String formatEntry(ShippingAddressBO addressBO);
}
