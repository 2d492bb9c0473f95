package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Named amount; amount reads 0.0 if absent.
 */
public class Discount {

    @SerializeControl
    @FieldAlias("amount")
    public double amount;

    @SerializeControl
    @FieldAlias("name")
    public String name;
}
