package com.evtetra.common.model.dto.shippingoption;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * One shipping choice for an item, tied back to it by SKU and index.
 */
public class ShippingOptionCommonDTO {
    @SerializeControl
    @FieldAlias("amount")
    public double amount;

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    @SerializeControl
    @FieldAlias("estimatedDeliveryDate")
    public String estimatedDeliveryDate;

    @SerializeControl
    @FieldAlias("sku")
    public String sku;

    @SerializeControl
    @FieldAlias("index")
    public int index;

    public ShippingOptionCommonDTO() {
    }

}
