/*
 * Describes one failed address standardization: which kind of address failed, why, and the address
 * itself. The two constants give the expected values of type, and toString renders all three
 * fields, quoting type and reason.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressStandardizationErrorDTO {

    public static final String BILLING_ADDRESS = "BILLING";
    public static final String SHIPPING_ADDRESS = "SHIPPING";

    @Expose
    @SerializedName(value = "type")
    public String type; //BILLING or SHIPPING

    @Expose
    @SerializedName(value = "failureReason")
    public String failureReason;

    /**
     * Uses the shipping address shape even when type is BILLING.
     */
    @Expose
    @SerializedName(value = "address")
    public ShippingAddressCommonDTO address;

    @Override
    public String toString() {
        return "AddressStandardizationErrorDTO{" +
                "type='" + type + '\'' +
                ", failureReason='" + failureReason + '\'' +
                ", address=" + address +
                '}';
    }
}
