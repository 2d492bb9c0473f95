/*
 * Holds one address as a flat set of public string fields plus two booleans and a list of
 * alternate names, mapped to JSON by Gson through the @SerializedName keys. Gson includes fields
 * marked @Expose when it is built with excludeFieldsWithoutExposeAnnotation. equals, hashCode and
 * toString all read the same fields, so two instances parsed from identical JSON compare equal and
 * land in the same hash bucket. Anyone adding a field has to add it to all three methods to keep
 * that pairing.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.yourinformation.AlternateName;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ShippingAddressCommonDTO {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("firstName")
    public String firstName;
    @Expose
    @SerializedName("lastName")
    public String lastName;
    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;
    @Expose
    @SerializedName("relationshipType")
    public String relationshipType;
    @Expose
    @SerializedName("addressId")
    public String addressId;
    @Expose
    @SerializedName("addressNickName")
    public String addressNickName;
    @Expose
    @SerializedName("address1")
    public String address1;
    @Expose
    @SerializedName("address2")
    public String address2;
    @Expose
    @SerializedName("address3")
    public String address3;
    @Expose
    @SerializedName("doorCode")
    public String doorCode;
    @Expose
    @SerializedName("houseNumber")
    public String houseNumber;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("postCode")
    public String postCode;
    @Expose
    @SerializedName("stateProvince")
    public String stateProvince;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;
    /**
     * Being a primitive, this stays false when the JSON has no "preferredFlag" key, so a missing
     * key and an explicit false give equal objects.
     */
    @Expose
    @SerializedName("preferredFlag")
    public boolean preferredFlag;
    @Expose
    @SerializedName("workCompanyName")
    public String workCompanyName;
    @Expose
    @SerializedName("workPlaceName")
    public String workPlaceName;
    @Expose
    @SerializedName("workDepartmentName")
    public String workDepartmentName;
    @Expose
    @SerializedName("addressLine")
    public String addressLine;
    @Expose
    @SerializedName("cityName")
    public String cityName;
    /**
     * Has no initializer, so it stays null when the key is absent. Null and an empty list are not
     * equal here: Objects.equals(null, emptyList) is false, and hashCode gives 0 for null but 1
     * for an empty list.
     */
    @Expose
    @SerializedName("alternateNames")
    public List<AlternateName> alternateNames;
    /**
     * The Java name differs from the JSON key, which is "gift". Like preferredFlag, it defaults to
     * false when the key is absent.
     */
    @Expose
    @SerializedName("gift")
    public boolean isGiftAddress;
    
    /**
     * Two addresses are equal only when every field matches. The method returns false at the first
     * field that differs, so the order of checks affects speed only, never the result.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;

        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // plain ShippingAddressCommonDTO, and the relation stays symmetric.
        if ( o == null || getClass() != o.getClass() ) return false;

        ShippingAddressCommonDTO that = ( ShippingAddressCommonDTO ) o;

        // The two boolean fields are compared first because they cost one primitive check each.
        if ( preferredFlag != that.preferredFlag ) return false;
        if ( isGiftAddress != that.isGiftAddress) return  false;
        // Objects.equals returns true when both sides are null and never calls a method on a null
        // field.
        if ( !Objects.equals( title, that.title ) ) return false;
        if ( !Objects.equals( firstName, that.firstName ) ) return false;
        if ( !Objects.equals( lastName, that.lastName ) ) return false;
        if ( !Objects.equals( emailAddress, that.emailAddress ) ) return false;
        if ( !Objects.equals( relationshipType, that.relationshipType ) ) return false;
        if ( !Objects.equals( addressId, that.addressId ) ) return false;
        if ( !Objects.equals( addressNickName, that.addressNickName ) ) return false;
        if ( !Objects.equals( address1, that.address1 ) ) return false;
        if ( !Objects.equals( address2, that.address2 ) ) return false;
        if ( !Objects.equals( address3, that.address3 ) ) return false;
        if ( !Objects.equals( doorCode, that.doorCode ) ) return false;
        if ( !Objects.equals( houseNumber, that.houseNumber ) ) return false;
        if ( !Objects.equals( city, that.city ) ) return false;
        if ( !Objects.equals( postCode, that.postCode ) ) return false;
        if ( !Objects.equals( stateProvince, that.stateProvince ) ) return false;
        if ( !Objects.equals( country, that.country ) ) return false;
        if ( !Objects.equals( phoneNumber, that.phoneNumber ) ) return false;
        if ( !Objects.equals( workCompanyName, that.workCompanyName ) ) return false;
        if ( !Objects.equals( workPlaceName, that.workPlaceName ) ) return false;
        if ( !Objects.equals( workDepartmentName, that.workDepartmentName ) )
            return false;
        if ( !Objects.equals( addressLine, that.addressLine ) ) return false;
        if ( !Objects.equals( cityName, that.cityName ) ) return false;
        // List equality is element by element and in order, so the same alternate names in a
        // different order make the addresses unequal.
        return Objects.equals( alternateNames, that.alternateNames );
    }

    /**
     * Folds every field that equals compares into one int with the usual multiply-by-31 chain, so
     * equal objects always give equal codes. Overflow wraps silently, which is expected.
     */
    @Override
    public int hashCode() {
        // Seeds the chain with the first field. A null field adds 0, so the chain stays null-safe.
        int result = title != null ? title.hashCode() : 0;
        // Worked example: with title null, result starts at 0. A firstName of "A" (hash 65) gives
        // 31*0+65 = 65, and a null lastName then gives 31*65+0 = 2015.
        result = 31 * result + ( firstName != null ? firstName.hashCode() : 0 );
        result = 31 * result + ( lastName != null ? lastName.hashCode() : 0 );
        result = 31 * result + ( emailAddress != null
            ? emailAddress.hashCode() : 0 );
        result = 31 * result + ( relationshipType != null
            ? relationshipType.hashCode() : 0 );
        result = 31 * result + ( addressId != null ? addressId.hashCode() : 0 );
        result = 31 * result + ( addressNickName != null
            ? addressNickName.hashCode() : 0 );
        result = 31 * result + ( address1 != null ? address1.hashCode() : 0 );
        result = 31 * result + ( address2 != null ? address2.hashCode() : 0 );
        result = 31 * result + ( address3 != null ? address3.hashCode() : 0 );
        result = 31 * result + ( doorCode != null ? doorCode.hashCode() : 0 );
        result = 31 * result + ( houseNumber != null
            ? houseNumber.hashCode() : 0 );
        result = 31 * result + ( city != null ? city.hashCode() : 0 );
        result = 31 * result + ( postCode != null ? postCode.hashCode() : 0 );
        result = 31 * result + ( stateProvince != null
            ? stateProvince.hashCode() : 0 );
        result = 31 * result + ( country != null ? country.hashCode() : 0 );
        result = 31 * result + ( phoneNumber != null
            ? phoneNumber.hashCode() : 0 );
        // A boolean adds 1 for true and 0 for false.
        result = 31 * result + ( preferredFlag ? 1 : 0 );
        result = 31 * result + ( workCompanyName != null
            ? workCompanyName.hashCode() : 0 );
        result = 31 * result + ( workPlaceName != null
            ? workPlaceName.hashCode() : 0 );
        result = 31 * result + ( workDepartmentName != null
            ? workDepartmentName.hashCode() : 0 );
        result = 31 * result + ( addressLine != null
            ? addressLine.hashCode() : 0 );
        result = 31 * result + ( cityName != null ? cityName.hashCode() : 0 );
        result = 31 * result + ( alternateNames != null
            ? alternateNames.hashCode() : 0 );
        // isGiftAddress is folded in last even though equals checks it near the top. Only the set
        // of fields must match equals, not their order.
        result = 31 * result + ( isGiftAddress ? 1 : 0 );
        return result;
    }

    /**
     * Strings are wrapped in single quotes even when null, so a null title prints as title='null'.
     * Booleans and the list print without quotes.
     */
    @Override
    public String toString() {
        return "ShippingAddressCommonDTO{" +
                "title='" + title + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", relationshipType='" + relationshipType + '\'' +
                ", addressId='" + addressId + '\'' +
                ", addressNickName='" + addressNickName + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", address3='" + address3 + '\'' +
                ", doorCode='" + doorCode + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", city='" + city + '\'' +
                ", postCode='" + postCode + '\'' +
                ", stateProvince='" + stateProvince + '\'' +
                ", country='" + country + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", preferredFlag=" + preferredFlag +
                ", workCompanyName='" + workCompanyName + '\'' +
                ", workPlaceName='" + workPlaceName + '\'' +
                ", workDepartmentName='" + workDepartmentName + '\'' +
                ", addressLine='" + addressLine + '\'' +
                ", cityName='" + cityName + '\'' +
                ", alternateNames=" + alternateNames +
                ", isGiftAddress=" + isGiftAddress +
                '}';
    }
}
