/*
 * Gson-mapped list of shipping items with two quantity counts; items starts as null, unlike the
 * lists in CartDto, so it needs a null check.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CartItemsDTO {

    @Expose
    @SerializedName("items")
    public List<ShippingItem> items = null;

    @Expose
    @SerializedName("allocatedQuantity")
    public int allocatedQuantity;

    @Expose
    @SerializedName("requestedQuantity")
    public int requestedQuantity;
}
