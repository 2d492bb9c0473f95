package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Purchasable variant of a product, selected by colour and size code.
 */
public class Item {

    @SerializeControl
    @FieldAlias("number")
    public String number;

    @SerializeControl
    @FieldAlias("colorCode")
    public String colorCode;

    @SerializeControl
    @FieldAlias("sizeCode")
    public String sizeCode;

    /**
     * False when absent, so a missing key makes the item look unbuyable.
     */
    @SerializeControl
   @FieldAlias("buyable")
    public boolean buyable;

    @SerializeControl
    @FieldAlias("ats")
    public String ats;

    @SerializeControl
    @FieldAlias("deliveryDateRange")
    public DeliveryDateRange deliveryDateRange;

    /**
     * Kept as a raw string; nothing here parses it as a date.
     */
    @SerializeControl
    @FieldAlias("advancedOrderShipDate")
    public String advancedOrderShipDate;

    @SerializeControl
    @FieldAlias("itemPricing")
    public ItemPricing itemPricing;
}
