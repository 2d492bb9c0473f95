/*
 * Groups the items of one shipment under a shipping id, with its dates, order number, money
 * totals, delivery day and time, costs and discounts, all mapped by Gson. The three lists start
 * empty, so a shipment parsed without those keys still iterates safely. The class holds no logic
 * tying shippingTotal to the item or cost amounts, so any consistency between them is up to
 * whoever fills the object.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShippingList {

    @Expose
    @SerializedName("shippingId")
    public String shippingId;
    @Expose
    @SerializedName("shippingName")
    public String shippingName;
    @Expose
    @SerializedName("shippingDate")
    public String shippingDate;
    @Expose
    @SerializedName("estimatedDeliveryDate")
    public String estimatedDeliveryDate;
    @Expose
    @SerializedName("orderNumber")
    public String orderNumber;
    @Expose
    @SerializedName("shippingSubtotal")
    public double shippingSubtotal;
    @Expose
    @SerializedName("merchTotal")
    public double merchTotal;
    @Expose
    @SerializedName("shippingCost")
    public double shippingCost;
    @Expose
    @SerializedName("deliveryDate")
    public String deliveryDate;
    @Expose
    @SerializedName("deliveryDay")
    public DeliveryDayDTO deliveryDay;
    @Expose
    @SerializedName("deliveryTime")
    public DeliveryTimeDTO deliveryTime;
    @Expose
    @SerializedName("costs")
    public List<Cost> costs = new ArrayList<Cost>();
    /**
     * Typed as a list of Cost, so each JSON discount element is parsed with Cost's fields.
     */
    @Expose
    @SerializedName("discounts")
    public List<Cost> discounts = new ArrayList<Cost>();
    @Expose
    @SerializedName("shippingTotal")
    public double shippingTotal;
    /**
     * This field and shippingVatSubtotal are longs, unlike the double money fields beside them, so
     * they hold whole numbers only.
     */
    @Expose
    @SerializedName("shippingEcoPartSubtotal")
    public long shippingEcoPartSubtotal;
    @Expose
    @SerializedName("shippingVatSubtotal")
    public long shippingVatSubtotal;
    /**
     * Each element is a full ShippingItem, so a shipment nests the whole line data for its items.
     */
    @Expose
    @SerializedName("shippingItemList")
    public List<ShippingItem> shippingItemList = new ArrayList<ShippingItem>();
}
