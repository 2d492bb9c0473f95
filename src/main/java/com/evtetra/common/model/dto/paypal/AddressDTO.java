/*
 * Gson-bound postal address made of first and last name, two address lines, city, state or
 * province, post code and country code. Every field carries @Expose, so a Gson built to handle
 * only exposed fields still reads and writes all of them.
 */
package com.evtetra.common.model.dto.paypal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressDTO {
    @Expose
    @SerializedName("address1")
    public String address1;

    @Expose
    @SerializedName("address2")
    public String address2;

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @Expose
    @SerializedName("lastName")
    public String lastName;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("countryCode")
    public String countryCode;

    @Expose
    @SerializedName("postCode")
    public String postCode;

    /**
     * The no-argument constructor leaves every field null, and Gson then fills the fields from
     * JSON.
     */
    public AddressDTO() {
        // Nothing to do.
    }

    @Expose
    @SerializedName("stateProvince")
    public String stateProvince;

}
