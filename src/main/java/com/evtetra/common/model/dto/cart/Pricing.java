package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.bo.product.SpecialPriceType;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Price ranges for a product. Each minimum and maximum pair bounds its prices; a single-price
 * product may carry equal values. All are floats and read 0 when absent.
 */
public class Pricing {

    @SerializeControl
    @FieldAlias("currentMinimumSellingPrice")
    public float currentMinimumSellingPrice;

    @SerializeControl
    @FieldAlias("currentMaximumSellingPrice")
    public float currentMaximumSellingPrice;

    @SerializeControl
    @FieldAlias("retailMinimumPrice")
    public float retailMinimumPrice;

    @SerializeControl
    @FieldAlias("retailMaximumPrice")
    public float retailMaximumPrice;

    @SerializeControl
    @FieldAlias("qvcMinimumPrice")
    public float qvcMinimumPrice;

    @SerializeControl
    @FieldAlias("qvcMaximumPrice")
    public float qvcMaximumPrice;

    @SerializeControl
    @FieldAlias("currencyCode")
    public String currencyCode;

    /**
     * Enum from the product model; it stays null when the key is absent.
     */
    @SerializeControl
    @FieldAlias("specialPriceType")
    public SpecialPriceType specialPriceType;

    /**
     * Starts as null, not as an empty list.
     */
    @SerializeControl
    @FieldAlias("productCreditTerms")
    public List<ProductCreditTerm> productCreditTerms = null;

    /**
     * The misspelt name matches the payload key; keep both as they are.
     */
    @SerializeControl
    @FieldAlias("supressQvcPriceIndicator")
    public boolean supressQvcPriceIndicator;

}
