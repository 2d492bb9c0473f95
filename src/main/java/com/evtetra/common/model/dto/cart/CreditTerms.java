/*
 * Gson-mapped installment plan: a code, a type and a description, an active flag, start and end
 * times kept as strings, and the amounts of the first and later installments.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CreditTerms {

    @Expose
    @SerializedName("active")
    public boolean active;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("endTime")
    public String endTime;

    @Expose
    @SerializedName("firstInstallmentAmount")
    public double firstInstallmentAmount;

    /**
     * The numeric fields are primitives, so an absent key reads as 0, not null.
     */
    @Expose
    @SerializedName("numberOfInstallments")
    public int numberOfInstallments;

    @Expose
    @SerializedName("otherInstallmentsAmount")
    public double otherInstallmentsAmount;

    @Expose
    @SerializedName("startTime")
    public String startTime;

    @Expose
    @SerializedName("term")
    public long term;

    @Expose
    @SerializedName("type")
    public String type;
}
