package com.evtetra.common.model.dto.usercollections;

import com.evtetra.common.model.dto.cart.Product;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * One item in a collection, with the product it refers to nested under "data".
 */
public class ElementDTO {

    @SerializeControl
    @FieldAlias("id")
    public String id;

    @SerializeControl
    @FieldAlias("comment")
    public String comment;

    /**
     * A primitive int, so a missing quantity reads as 0.
     */
    @SerializeControl
    @FieldAlias("quantity")
    public int quantity;

    @SerializeControl
    @FieldAlias("data")
    public Product data;

}
