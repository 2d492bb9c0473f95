/*
 * Immutable order-review row describing a postal address: name, street, city, postal code, country
 * and an optional default flag. Values come either from a constructor or back out of a Parcel. In
 * the parcel the five strings follow the superclass state, and the flag is one trailing byte.
 * equals and hashCode compare all six fields after the OrderReviewModule check.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ParcelableUtils;

public class AddressModule extends OrderReviewModule {
    public static final Parcelable.Creator<AddressModule> CREATOR = new Parcelable.Creator<AddressModule>() {
        @Override
        public AddressModule createFromParcel(Parcel parcel) {
            return new AddressModule(parcel);
        }

        @Override
        public AddressModule[] newArray(int size) {
            return new AddressModule[size];
        }
    };
    /**
     * The five string fields are compared and hashed without null checks, so callers must pass
     * non-null values; only isDefault may be null.
     */
    public final String name;
    public final String street;
    public final String city;
    public final String postalCode;
    public final String country;
    public final Boolean isDefault;

    /**
     * Shorter form for callers with no country; country becomes the empty string rather than null.
     */
    public AddressModule(String name, String street, String city, String postalCode, Boolean isDefault) {
        this(name, street, city, postalCode, "", isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            AddressModule other = (AddressModule) o;
            if (!name.equals(other.name)) {
                return false;
            }
            if (!street.equals(other.street)) {
                return false;
            }
            if (!city.equals(other.city)) {
                return false;
            }
            if (!postalCode.equals(other.postalCode)) {
                return false;
            }
            if (!country.equals(other.country)) {
                return false;
            }
            // isDefault is a Boolean that may be null, so two nulls count as equal and a null
            // never equals true or false.
            Boolean value = isDefault;
            Boolean otherValue = other.isDefault;
            if (value != null) {
                return value.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null isDefault adds 0, while a non-null one adds Boolean.hashCode, so equal objects
        // still get equal hashes.
        int hash = (((((super.hashCode() * 31 + name.hashCode()) * 31 + street.hashCode()) * 31 + city.hashCode()) * 31
                + postalCode.hashCode()) * 31 + country.hashCode()) * 31;
        Boolean value = isDefault;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        ParcelableUtils.writeString(name, parcel);
        ParcelableUtils.writeString(street, parcel);
        ParcelableUtils.writeString(city, parcel);
        ParcelableUtils.writeString(postalCode, parcel);
        ParcelableUtils.writeString(country, parcel);
        // a null flag is written as false
        parcel.writeByte((byte) (ReferenceCheckerHelper.isNotNull(isDefault) && isDefault.booleanValue() ? 1 : 0));
    }

    /**
     * Primary constructor; the other constructor delegates to it, and the Parcel constructor is
     * the only other way to build one.
     */
    public AddressModule(String name, String street, String city, String postalCode, String country, Boolean isDefault) {
        super("CHECKOUT_ORDER_REVIEW_ADDRESS_MODULE_IDENTIFIER");
        this.name = name;
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.country = country;
        this.isDefault = isDefault;
    }

    protected AddressModule(Parcel parcel) {
        super(parcel);
        name = ParcelableUtils.readString(parcel);
        street = ParcelableUtils.readString(parcel);
        city = ParcelableUtils.readString(parcel);
        postalCode = ParcelableUtils.readString(parcel);
        country = ParcelableUtils.readString(parcel);
        // The byte always comes back as a non-null Boolean: 1 gives true and 0 gives false, so a
        // flag written from null reads back as false.
        isDefault = parcel.readByte() != 0;
    }
}
