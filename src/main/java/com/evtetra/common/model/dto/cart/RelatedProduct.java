/*
 * Gson-mapped link from one product to another: a product number, a relation type, a short
 * description and a Pricing object, the same type Product uses.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RelatedProduct {

    @Expose
    @SerializedName("productNumber")
    public String productNumber;

    @Expose
    @SerializedName("relatedProductType")
    public String relatedProductType;

    @Expose
    @SerializedName("shortDescription")
    public String shortDescription;

    @Expose
    @SerializedName("pricing")
    public Pricing pricing;

}
