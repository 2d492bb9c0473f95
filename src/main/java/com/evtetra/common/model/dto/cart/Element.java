package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * One saved-item entry: an id plus the product held in data.
 */
public class Element {

    @SerializeControl
    @FieldAlias("id")
    public String id;

    @SerializeControl
    @FieldAlias("groupSet")
    public GroupSet groupSet;

    @SerializeControl
    @FieldAlias("data")
    public Product data;
}
