/*
 * Gson-bound shipping option with a code, a description, an amount held as a double and an
 * estimated delivery date kept as a string, tied to a SKU and an index.
 */
package com.evtetra.common.model.dto.shippingoption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingOptionCommonDTO {
    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("estimatedDeliveryDate")
    public String estimatedDeliveryDate;

    @Expose
    @SerializedName("sku")
    public String sku;

    @Expose
    @SerializedName("index")
    public int index;

    /**
     * Gson builds instances through this empty constructor; amount and index are primitives, so
     * they stay zero when their keys are missing.
     */
    public ShippingOptionCommonDTO() {
    }

}
