package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Per-item prices; both read 0.0 when absent.
 */
public class ItemPricing {

    @SerializeControl
    @FieldAlias("qvcPrice")
    public double qvcPrice;

    @SerializeControl
    @FieldAlias("currentSellingPrice")
    public double currentSellingPrice;

}
