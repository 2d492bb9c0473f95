/*
 * Holds a final list of order ids together with two mutable flags and a list of alert strings.
 */
package com.evtetra.models.bo.checkout;

import java.util.Collections;
import java.util.List;

public class SubmitOrderBO
{

    public final List<String> orderIds;
    public boolean isOrderMerged;
    public boolean isCouponRemoved;
    public List<String> alerts;

    public SubmitOrderBO(List<String> orderIds, boolean isOrderMerged, boolean isCouponRemoved, List<String> alerts)
    {
        this.orderIds = orderIds;
        this.isOrderMerged = isOrderMerged;
        this.isCouponRemoved = isCouponRemoved;
        this.alerts = alerts;
    }

    /**
     * Sets both flags to false and alerts to an immutable empty list, so alerts is not null on
     * this path.
     */
    public SubmitOrderBO(List<String> orderIds)
    {
        this(orderIds, false, false, Collections.<String>emptyList());
    }
}
