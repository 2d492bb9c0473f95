package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Cost entry of a cart, used in both the cost and discount lists.
 */
public class Cost {

    // Used as a stub
    public static Cost NULL = new Cost() {{
        name = "";
        amount = -1.0d;
    }};

    @SerializeControl
    @FieldAlias("name")
    public String name;
    @SerializeControl
    @FieldAlias("amount")
    public double amount;
}
