package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized shipping and handling settings for a cart.
 */
public class ShippingAndHandling {
    @SerializeControl
    @FieldAlias(  "shippingOverrideInd" )
    public boolean shippingOverrideInd;
    @SerializeControl
    @FieldAlias(  "discountCode" )
    public String discountCode;
    @SerializeControl
    @FieldAlias(  "twoManHandling" )
    public boolean twoManHandling;
    /**
     * Held as a double, so summing several charges can show binary rounding error.
     */
    @SerializeControl
    @FieldAlias(  "shippingHandlingCharge" )
    public double shippingHandlingCharge;
}
