/*
 * Wraps one ShippingAddressItemModel in a public final field set at construction.
 */
package app.checkout11;

import checkout3.ShippingAddressItemModel;

public class AddressHolder {
    public final ShippingAddressItemModel address;

    public AddressHolder(ShippingAddressItemModel address) {
        this.address = address;
    }
}
