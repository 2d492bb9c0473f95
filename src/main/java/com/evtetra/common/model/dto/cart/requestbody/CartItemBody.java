package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;

/**
 * Body that wraps one cart item and the visitor id, with the item sent under the key cartItem.
 */
public class CartItemBody {

    @SerializeControl
    @FieldAlias("uniqueVisitorId")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String uniqueVisitorId;

    @SerializeControl
    @FieldAlias("cartItem")
    public CartItem item;
}
