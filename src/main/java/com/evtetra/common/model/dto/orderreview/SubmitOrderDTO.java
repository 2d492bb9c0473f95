package com.evtetra.common.model.dto.orderreview;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Result of order submission; orderId is deprecated, and orderIds holds the order list.
 */
public class SubmitOrderDTO {

    @SerializeControl
    @FieldAlias("merged")
    public boolean merged;

    @SerializeControl
    @FieldAlias("orderId")
    @Deprecated
    public String orderId;

    @SerializeControl
    @FieldAlias("alerts")
    public List<String> alerts;

    @SerializeControl
    @FieldAlias("orderIds")
    public List<String> orderIds;

    @SerializeControl
    @FieldAlias("cartId")
    public String cartId;

    @SerializeControl
    @FieldAlias("couponRemoved")
    public boolean couponRemoved;
}
