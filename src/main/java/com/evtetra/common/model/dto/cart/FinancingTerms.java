/*
 * Gson-mapped financing type with a numeric rate that reads as 0.0 when its key is absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class FinancingTerms {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("rate")
    public double rate;
}
