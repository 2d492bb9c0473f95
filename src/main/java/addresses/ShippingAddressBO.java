package addresses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.registration.model.AlternateNameBO;

/**
 * A cart's shipping or billing address, as the cart response carries it
 * (ShippingAddressCommonDTO): recipient, address lines, and the work-address and
 * alternate-name parts some markets use.
 */
public class ShippingAddressBO implements Parcelable {

    public String title;
    public String firstName;
    public String lastName;
    public String postCode;
    public String address1;
    public String houseNumber;
    public String address2;
    public String address3;
    public String city;
    public String stateProvince;
    public String country;
    public String phoneNumber;
    public String addressId;
    public String relationshipType;
    public String addressLine;
    public String cityName;
    public String doorCode;
    public String workDepartmentName;
    public String workPlaceName;
    public String workCompanyName;
    public List<AlternateNameBO> alternateNames;
    public boolean isGiftAddress;
    /** The county, which the profanity check reads with the other address parts. */
    public String county;
    /** The customer's default address (the cart response's preferredFlag). */
    public boolean isDefault;
    /** Recipient, contact of a work address and delivery instructions, as the checkout summary shows them. */
    public String recipientName;
    public String contactFirstName;
    public String contactLastName;
    public String instructions;

    public ShippingAddressBO() {
    }

    protected ShippingAddressBO(Parcel in) {
        title = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        postCode = in.readString();
        address1 = in.readString();
        houseNumber = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        city = in.readString();
        stateProvince = in.readString();
        country = in.readString();
        phoneNumber = in.readString();
        addressId = in.readString();
        relationshipType = in.readString();
        addressLine = in.readString();
        cityName = in.readString();
        doorCode = in.readString();
        workDepartmentName = in.readString();
        workPlaceName = in.readString();
        workCompanyName = in.readString();
        if (in.readByte() != 0) {
            alternateNames = new ArrayList<>();
            in.readList(alternateNames, AlternateNameBO.class.getClassLoader());
        }
        isGiftAddress = in.readByte() != 0;
        county = in.readString();
        isDefault = in.readByte() != 0;
        recipientName = in.readString();
        contactFirstName = in.readString();
        contactLastName = in.readString();
        instructions = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(postCode);
        dest.writeString(address1);
        dest.writeString(houseNumber);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(city);
        dest.writeString(stateProvince);
        dest.writeString(country);
        dest.writeString(phoneNumber);
        dest.writeString(addressId);
        dest.writeString(relationshipType);
        dest.writeString(addressLine);
        dest.writeString(cityName);
        dest.writeString(doorCode);
        dest.writeString(workDepartmentName);
        dest.writeString(workPlaceName);
        dest.writeString(workCompanyName);
        dest.writeByte((byte) (alternateNames != null ? 1 : 0));
        if (alternateNames != null) {
            dest.writeList(alternateNames);
        }
        dest.writeByte((byte) (isGiftAddress ? 1 : 0));
        dest.writeString(county);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(recipientName);
        dest.writeString(contactFirstName);
        dest.writeString(contactLastName);
        dest.writeString(instructions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShippingAddressBO> CREATOR = new Creator<ShippingAddressBO>() {
        @Override
        public ShippingAddressBO createFromParcel(Parcel in) {
            return new ShippingAddressBO(in);
        }

        @Override
        public ShippingAddressBO[] newArray(int size) {
            return new ShippingAddressBO[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShippingAddressBO)) return false;
        ShippingAddressBO that = (ShippingAddressBO) o;
        return isGiftAddress == that.isGiftAddress
                && Objects.equals(title, that.title)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(postCode, that.postCode)
                && Objects.equals(address1, that.address1)
                && Objects.equals(houseNumber, that.houseNumber)
                && Objects.equals(address2, that.address2)
                && Objects.equals(address3, that.address3)
                && Objects.equals(city, that.city)
                && Objects.equals(stateProvince, that.stateProvince)
                && Objects.equals(country, that.country)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(addressId, that.addressId)
                && Objects.equals(relationshipType, that.relationshipType)
                && Objects.equals(addressLine, that.addressLine)
                && Objects.equals(cityName, that.cityName)
                && Objects.equals(doorCode, that.doorCode)
                && Objects.equals(workDepartmentName, that.workDepartmentName)
                && Objects.equals(workPlaceName, that.workPlaceName)
                && Objects.equals(workCompanyName, that.workCompanyName)
                && Objects.equals(alternateNames, that.alternateNames)
                && Objects.equals(county, that.county)
                && isDefault == that.isDefault
                && Objects.equals(recipientName, that.recipientName)
                && Objects.equals(contactFirstName, that.contactFirstName)
                && Objects.equals(contactLastName, that.contactLastName)
                && Objects.equals(instructions, that.instructions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, firstName, lastName, postCode, address1, houseNumber, address2, address3,
                city, stateProvince, country, phoneNumber, addressId, relationshipType, addressLine, cityName,
                doorCode, workDepartmentName, workPlaceName, workCompanyName, alternateNames, isGiftAddress, county,
                isDefault, recipientName, contactFirstName, contactLastName, instructions);
    }
}
