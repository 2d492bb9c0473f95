/*
 * Gson-mapped credit term offered on a product: a numeric term, display text, a code, a type, and
 * start and end times kept as strings. It overlaps CreditTerms but carries no amounts.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ProductCreditTerm {

    @Expose
    @SerializedName("term")
    public long term;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    @Expose
    @SerializedName("type")
    public String type;
}
