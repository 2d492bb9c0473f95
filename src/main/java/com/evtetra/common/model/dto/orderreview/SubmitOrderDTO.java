/*
 * Maps the submit-order response: merge and coupon flags, alerts, order ids and a cart id.
 */
package com.evtetra.common.model.dto.orderreview;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SubmitOrderDTO {

    @Expose
    @SerializedName("merged")
    public boolean merged;

    @Expose
    @SerializedName("orderId")
    @Deprecated
    public String orderId;

    @Expose
    @SerializedName("alerts")
    public List<String> alerts;

    @Expose
    @SerializedName("orderIds")
    public List<String> orderIds;

    @Expose
    @SerializedName("cartId")
    public String cartId;

    @Expose
    @SerializedName("couponRemoved")
    public boolean couponRemoved;
}
