/*
 * Gson-mapped identifier, type and category of one subscription, all kept as plain strings with no
 * checks.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionDetail {

    @Expose
    @SerializedName( "id" )
    public String id;
    @Expose
    @SerializedName( "type" )
    public String type;
    @Expose
    @SerializedName( "category" )
    public String category;

}
