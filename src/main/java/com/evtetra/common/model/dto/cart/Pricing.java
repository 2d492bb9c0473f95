/*
 * Gson-mapped price ranges for a product: paired minimum and maximum fields for current selling,
 * retail and one more price kind, plus a currency code, a SpecialPriceType and credit terms.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.bo.product.SpecialPriceType;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class Pricing {

    /**
     * Prices are floats here while CartDto totals are doubles, so values moved between them change
     * precision.
     */
    @Expose
    @SerializedName("currentMinimumSellingPrice")
    public float currentMinimumSellingPrice;

    @Expose
    @SerializedName("currentMaximumSellingPrice")
    public float currentMaximumSellingPrice;

    @Expose
    @SerializedName("retailMinimumPrice")
    public float retailMinimumPrice;

    @Expose
    @SerializedName("retailMaximumPrice")
    public float retailMaximumPrice;

    @Expose
    @SerializedName("qvcMinimumPrice")
    public float qvcMinimumPrice;

    @Expose
    @SerializedName("qvcMaximumPrice")
    public float qvcMaximumPrice;

    @Expose
    @SerializedName("currencyCode")
    public String currencyCode;

    @Expose
    @SerializedName("specialPriceType")
    public SpecialPriceType specialPriceType;

    /**
     * Starts as null, so a reply without credit terms gives null rather than an empty list.
     */
    @Expose
    @SerializedName("productCreditTerms")
    public List<ProductCreditTerm> productCreditTerms = null;

    /**
     * The JSON key is spelled supress, with one p; the field name matches it, and the key has to
     * stay as sent.
     */
    @Expose
    @SerializedName("supressQvcPriceIndicator")
    public boolean supressQvcPriceIndicator;

}
