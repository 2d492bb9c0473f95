/*
 * Holds one shipping option together with its index and a selected flag in final fields; the
 * two-argument constructor passes false, so options built that way start unselected.
 */
package app.checkout.shipping;

import com.evtetra.models.bo.checkout.ShippingBO;

public class ShippingRequest {

    public final ShippingBO shippingOption;
    public final int optionIndex;
    public final boolean selected;

    public ShippingRequest(final ShippingBO shippingOption,
                           final int optionIndex) {
        this(shippingOption, optionIndex, false);
    }

    public ShippingRequest(final ShippingBO shippingOption,
                           final int optionIndex,
                           final boolean selected) {
        this.shippingOption = shippingOption;
        this.optionIndex = optionIndex;
        this.selected = selected;
    }

}
