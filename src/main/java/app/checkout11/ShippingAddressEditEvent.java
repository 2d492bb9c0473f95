/*
 * Immutable event that carries a ShippingAddressItemModel and an editPhoneOnly flag, with equality
 * based on value. The one-argument constructor sets the flag to false, and equals and hashCode
 * both use the address and the flag.
 */
package app.checkout11;

import checkout3.ShippingAddressItemModel;

public class ShippingAddressEditEvent {

    public final ShippingAddressItemModel address;
    public final boolean editPhoneOnly;

    public ShippingAddressEditEvent(ShippingAddressItemModel address) {
        this(address, false);
    }

    public ShippingAddressEditEvent(ShippingAddressItemModel address, boolean editPhoneOnly) {
        this.address = address;
        this.editPhoneOnly = editPhoneOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShippingAddressEditEvent that = (ShippingAddressEditEvent) o;

        if (editPhoneOnly != that.editPhoneOnly) return false;
        // A null address equals only another null address.
        return address != null ? address.equals(that.address) : that.address == null;

    }

    @Override
    public int hashCode() {
        int result = address != null ? address.hashCode() : 0;
        // The address hash, or 0 when it is null, is multiplied by 31 and the flag is added as 1
        // or 0; for example, hash 5 with true gives 156.
        result = 31 * result + (editPhoneOnly ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShippingAddressEditEvent{" +
                "newCheckedModel=" + address +
                ", editPhoneOnly=" + editPhoneOnly +
                '}';
    }
}
