/*
 * Gson-mapped pair of double prices for one item; each reads as 0.0 when its key is absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ItemPricing {

    @Expose
    @SerializedName("qvcPrice")
    public double qvcPrice;

    @Expose
    @SerializedName("currentSellingPrice")
    public double currentSellingPrice;

}
