/*
 * Parcelable checkout module for one shipping address row: the address plus title and country
 * texts, an initiator id and two mutable flags for offset and checked state. The public
 * constructor tags the module with a fixed identifier string. The Parcel constructor and
 * writeToParcel must keep the same field order. equals, hashCode and toString cover all six fields
 * as well as the parent's state.
 */
package checkout3;

import android.os.Parcel;
import android.os.Parcelable;

import app.shipping.ShippingAddress;
import checkout.modules2.CheckoutModule;

public class ShippingAddressItemModel extends CheckoutModule {
    public static final Parcelable.Creator<ShippingAddressItemModel> CREATOR = new Parcelable.Creator<ShippingAddressItemModel>() {
        @Override
        public ShippingAddressItemModel createFromParcel(Parcel source) {
            return new ShippingAddressItemModel(source);
        }

        @Override
        public ShippingAddressItemModel[] newArray(int size) {
            return new ShippingAddressItemModel[size];
        }
    };

    public final ShippingAddress address;

    public final String titleDescription;

    public final String countryDescription;

    /**
     * initiatorId, offsetNeeded and checked stay mutable, so changing them after the object is
     * placed in a hash-based collection changes its hashCode.
     */
    public int initiatorId;

    public boolean offsetNeeded;

    public boolean checked;

    public ShippingAddressItemModel(int initiatorId, boolean isOffsetNeeds, ShippingAddress address, boolean isChecked, String titleDescription, String countryDescription) {
        // Every instance built by this constructor passes the same identifier string to the
        // parent.
        super("CHECKOUT_SHIPPING_ADDRESS_ITEM_MODULE_IDENTIFIER");
        this.initiatorId = initiatorId;
        this.address = address;
        this.offsetNeeded = isOffsetNeeds;
        this.checked = isChecked;
        this.titleDescription = titleDescription;
        this.countryDescription = countryDescription;
    }

    /**
     * Reads in exactly the write order: parent fields, initiatorId, address, the two flags as
     * bytes, then the two strings. Any change on one side needs the same change on the other.
     */
    protected ShippingAddressItemModel(Parcel in) {
        super(in);
        this.initiatorId = in.readInt();
        // The address class's loader is given so that its Parcelable creator can be found on read.
        this.address = in.readParcelable(ShippingAddress.class.getClassLoader());
        // Each flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        this.offsetNeeded = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        this.titleDescription = in.readString();
        this.countryDescription = in.readString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        ShippingAddressItemModel that = (ShippingAddressItemModel) other;

        if (initiatorId != that.initiatorId) {
            return false;
        }

        if (offsetNeeded != that.offsetNeeded) {
            return false;
        }

        if (checked != that.checked) {
            return false;
        }

        // Null-safe comparison: two null addresses are equal, while a null and a non-null address
        // are not.
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }

        if (titleDescription != null ? !titleDescription.equals(that.titleDescription) : that.titleDescription != null) {
            return false;
        }

        return countryDescription != null ? countryDescription.equals(that.countryDescription) : that.countryDescription == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null fields add 0 and booleans add 1 or 0. Example: with a parent hash of 1, all three
        // references null, initiatorId 0, offsetNeeded false and checked true, the steps give 31,
        // 961, 29791, 923521, 28629151, then 887503682.
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (titleDescription != null ? titleDescription.hashCode() : 0);
        result = 31 * result + (countryDescription != null ? countryDescription.hashCode() : 0);
        result = 31 * result + initiatorId;
        result = 31 * result + (offsetNeeded ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShippingAddressItemModel{" + "topOffsetInPixels=" + position + ", bottomOffsetInPixels=" + index + ", searchIdentifier='" + zoneId + '\'' + ", address=" + address + ", titleDescription='" + titleDescription + '\'' + ", countryDescription='" + countryDescription + '\'' + ", initiatorId=" + initiatorId + ", isOffsetNeeds=" + offsetNeeded + ", isChecked=" + checked + ", moduleType='" + moduleType + '\'' + ", moduleId='" + moduleId + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.initiatorId);
        dest.writeParcelable(this.address, flags);
        dest.writeByte((byte) (this.offsetNeeded ? 1 : 0));
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeString(this.titleDescription);
        dest.writeString(this.countryDescription);
    }
}
