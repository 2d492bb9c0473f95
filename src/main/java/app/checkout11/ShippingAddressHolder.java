package app.checkout11;

import checkout.modules.CommonFieldModel;

/**
 * Address to edit, with editPhoneOnly false unless it is passed explicitly.
 */
public class ShippingAddressHolder {
    public final CommonFieldModel address;
    public final boolean editPhoneOnly;

    public ShippingAddressHolder(CommonFieldModel address, boolean editPhoneOnly) {
        this.address = address;
        this.editPhoneOnly = editPhoneOnly;
    }

    public ShippingAddressHolder(CommonFieldModel address) {
        this(address, false);
    }
}
