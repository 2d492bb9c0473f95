/*
 * Gson-mapped description of one variant axis: its code, its display name and its type, all kept
 * as strings. ShippingItem holds a list of these for each cart line.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VariantAxi {

    @Expose
    @SerializedName(  "variantCode" )
    public String variantCode;
    @Expose
    @SerializedName(  "variantName" )
    public String variantName;
    @Expose
    @SerializedName(  "variantType" )
    public String variantType;

}
