package app.shipping;

import android.os.Parcel;
import android.os.Parcelable;

import app.registration.model.AlternateNameBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shipping address as the checkout screens edit and show it. Form converters fill the fields
 * one by one, so every field is public and mutable; a new instance has them all null.
 */
public class ShippingAddress implements Parcelable {

    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel source) {
            return new ShippingAddress(source);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };

    public String title;
    public String firstName;
    public String lastName;
    public String emailAddress;
    public String relationshipType;
    public String addressId;
    public String addressNickName;
    public String address1;
    public String address2;
    public String address3;
    public String doorCode;
    public String houseNumber;
    public String city;
    public String cityName;
    public String addressLine;
    public String zipCode;
    public String postCode;
    public String postalCode;
    public String stateProvince;
    public String country;
    public String phoneNumber;
    public String workCompanyName;
    public String workDepartmentName;
    public List<AlternateNameBO> alternativeNames;

    public ShippingAddress() {
    }

    protected ShippingAddress(Parcel in) {
        title = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        emailAddress = in.readString();
        relationshipType = in.readString();
        addressId = in.readString();
        addressNickName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        address3 = in.readString();
        doorCode = in.readString();
        houseNumber = in.readString();
        city = in.readString();
        cityName = in.readString();
        addressLine = in.readString();
        zipCode = in.readString();
        postCode = in.readString();
        postalCode = in.readString();
        stateProvince = in.readString();
        country = in.readString();
        phoneNumber = in.readString();
        workCompanyName = in.readString();
        workDepartmentName = in.readString();
        if (in.readByte() != 0) {
            alternativeNames = new ArrayList<>();
            in.readList(alternativeNames, AlternateNameBO.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(emailAddress);
        dest.writeString(relationshipType);
        dest.writeString(addressId);
        dest.writeString(addressNickName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(address3);
        dest.writeString(doorCode);
        dest.writeString(houseNumber);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(addressLine);
        dest.writeString(zipCode);
        dest.writeString(postCode);
        dest.writeString(postalCode);
        dest.writeString(stateProvince);
        dest.writeString(country);
        dest.writeString(phoneNumber);
        dest.writeString(workCompanyName);
        dest.writeString(workDepartmentName);
        dest.writeByte((byte) (alternativeNames != null ? 1 : 0));
        if (alternativeNames != null) {
            dest.writeList(alternativeNames);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShippingAddress that = (ShippingAddress) o;
        return Objects.equals(title, that.title)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(emailAddress, that.emailAddress)
                && Objects.equals(relationshipType, that.relationshipType)
                && Objects.equals(addressId, that.addressId)
                && Objects.equals(addressNickName, that.addressNickName)
                && Objects.equals(address1, that.address1)
                && Objects.equals(address2, that.address2)
                && Objects.equals(address3, that.address3)
                && Objects.equals(doorCode, that.doorCode)
                && Objects.equals(houseNumber, that.houseNumber)
                && Objects.equals(city, that.city)
                && Objects.equals(cityName, that.cityName)
                && Objects.equals(addressLine, that.addressLine)
                && Objects.equals(zipCode, that.zipCode)
                && Objects.equals(postCode, that.postCode)
                && Objects.equals(postalCode, that.postalCode)
                && Objects.equals(stateProvince, that.stateProvince)
                && Objects.equals(country, that.country)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(workCompanyName, that.workCompanyName)
                && Objects.equals(workDepartmentName, that.workDepartmentName)
                && Objects.equals(alternativeNames, that.alternativeNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, firstName, lastName, emailAddress, relationshipType, addressId,
                addressNickName, address1, address2, address3, doorCode, houseNumber, city, cityName,
                addressLine, zipCode, postCode, postalCode, stateProvince, country, phoneNumber,
                workCompanyName, workDepartmentName, alternativeNames);
    }
}
