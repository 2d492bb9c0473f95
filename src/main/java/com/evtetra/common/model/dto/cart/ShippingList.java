package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.ArrayList;
import java.util.List;

/**
 * One shipment group in a cart, with its totals and the items it carries.
 */
public class ShippingList {

    @SerializeControl
    @FieldAlias("shippingId")
    public String shippingId;
    @SerializeControl
    @FieldAlias("shippingName")
    public String shippingName;
    @SerializeControl
    @FieldAlias("shippingDate")
    public String shippingDate;
    @SerializeControl
    @FieldAlias("estimatedDeliveryDate")
    public String estimatedDeliveryDate;
    @SerializeControl
    @FieldAlias("orderNumber")
    public String orderNumber;
    @SerializeControl
    @FieldAlias("shippingSubtotal")
    public double shippingSubtotal;
    @SerializeControl
    @FieldAlias("merchTotal")
    public double merchTotal;
    @SerializeControl
    @FieldAlias("shippingCost")
    public double shippingCost;
    @SerializeControl
    @FieldAlias("deliveryDate")
    public String deliveryDate;
    @SerializeControl
    @FieldAlias("deliveryDay")
    public DeliveryDayDTO deliveryDay;
    @SerializeControl
    @FieldAlias("deliveryTime")
    public DeliveryTimeDTO deliveryTime;
    @SerializeControl
    @FieldAlias("costs")
    public List<Cost> costs = new ArrayList<Cost>();
    /**
     * Discounts are typed as Cost here, while ShippingItem types its discounts as Discount.
     */
    @SerializeControl
    @FieldAlias("discounts")
    public List<Cost> discounts = new ArrayList<Cost>();
    @SerializeControl
    @FieldAlias("shippingTotal")
    public double shippingTotal;
    /**
     * The eco-part and VAT subtotals are longs, while the other monetary totals here are doubles.
     */
    @SerializeControl
    @FieldAlias("shippingEcoPartSubtotal")
    public long shippingEcoPartSubtotal;
    @SerializeControl
    @FieldAlias("shippingVatSubtotal")
    public long shippingVatSubtotal;
    /**
     * Starts empty rather than null, so an absent list still iterates as zero items.
     */
    @SerializeControl
    @FieldAlias("shippingItemList")
    public List<ShippingItem> shippingItemList = new ArrayList<ShippingItem>();
}
