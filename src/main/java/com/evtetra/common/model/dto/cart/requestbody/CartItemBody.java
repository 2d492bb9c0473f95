/*
 * Wraps one cart item with the unique visitor id; the item goes under the JSON key "cartItem"
 * although the Java field is named item.
 */
package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

public class CartItemBody {

    @Expose
    @SerializedName("uniqueVisitorId")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String uniqueVisitorId;

    @Expose
    @SerializedName("cartItem")
    public CartItem item;
}
