/*
 * Gson-mapped saved entry that pairs an id and a GroupSet with the Product it holds under the JSON
 * key data.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Element {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("groupSet")
    public GroupSet groupSet;

    @Expose
    @SerializedName("data")
    public Product data;
}
