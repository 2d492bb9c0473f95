/*
 * Gson-mapped name and amount pair with the same JSON shape as Cost but without its placeholder
 * instance.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Discount {

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("name")
    public String name;
}
