/*
 * One entry in a user collection, with an ID, a comment and a quantity, plus the related Product
 * that Gson parses from the "data" key.
 */
package com.evtetra.common.model.dto.usercollections;

import com.evtetra.common.model.dto.cart.Product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElementDTO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("comment")
    public String comment;

    /**
     * Quantity is a primitive int, so a missing key reads as zero.
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;

    @Expose
    @SerializedName("data")
    public Product data;

}
