/*
 * Gson-mapped newsletter choice: a subscription flag plus a list of SubscriptionDetail that stays
 * null when its key is absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class NewsLetter {

    @Expose
    @SerializedName("subscriptionFlag")
    public boolean subscriptionFlag;

    @Expose
    @SerializedName("subscriptionDetails")
    public List<SubscriptionDetail> subscriptionDetails = null;
}
