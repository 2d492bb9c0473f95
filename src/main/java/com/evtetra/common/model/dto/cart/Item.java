/*
 * Gson-mapped product variant identified by number, color code and size code. It also holds a
 * buyable flag, a delivery window, an advanced-order ship date and an ItemPricing.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Item {

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("colorCode")
    public String colorCode;

    @Expose
    @SerializedName("sizeCode")
    public String sizeCode;

    @Expose
   @SerializedName("buyable")
    public boolean buyable;

    /**
     * ats is a String here, as it is in Color.
     */
    @Expose
    @SerializedName("ats")
    public String ats;

    @Expose
    @SerializedName("deliveryDateRange")
    public DeliveryDateRange deliveryDateRange;

    @Expose
    @SerializedName("advancedOrderShipDate")
    public String advancedOrderShipDate;

    @Expose
    @SerializedName("itemPricing")
    public ItemPricing itemPricing;
}
