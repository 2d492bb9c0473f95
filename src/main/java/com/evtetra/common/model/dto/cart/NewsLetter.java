package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Newsletter choice; subscriptionDetails stays null when absent, so check it before iterating.
 */
public class NewsLetter {

    @SerializeControl
    @FieldAlias("subscriptionFlag")
    public boolean subscriptionFlag;

    @SerializeControl
    @FieldAlias("subscriptionDetails")
    public List<SubscriptionDetail> subscriptionDetails = null;
}
