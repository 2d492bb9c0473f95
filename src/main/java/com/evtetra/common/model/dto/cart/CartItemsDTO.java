package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Unlike CartDto, items starts as null, so callers must check it before iterating.
 */
public class CartItemsDTO {

    @SerializeControl
    @FieldAlias("items")
    public List<ShippingItem> items = null;

    @SerializeControl
    @FieldAlias("allocatedQuantity")
    public int allocatedQuantity;

    @SerializeControl
    @FieldAlias("requestedQuantity")
    public int requestedQuantity;
}
