/*
 * Carries the shipping-and-handling settings for a cart as Gson-mapped fields: two boolean flags,
 * a discount code and a double charge that defaults to 0.0 when absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingAndHandling {
    @Expose
    @SerializedName(  "shippingOverrideInd" )
    public boolean shippingOverrideInd;
    @Expose
    @SerializedName(  "discountCode" )
    public String discountCode;
    @Expose
    @SerializedName(  "twoManHandling" )
    public boolean twoManHandling;
    @Expose
    @SerializedName(  "shippingHandlingCharge" )
    public double shippingHandlingCharge;
}
