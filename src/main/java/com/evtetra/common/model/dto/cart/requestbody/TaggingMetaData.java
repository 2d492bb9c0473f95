/*
 * Carries three optional tagging strings for a cart item: referring item, shopping category and
 * search term. Each field goes through EmptyStringAsNullTypeAdapter for JSON conversion, and the
 * class has no other logic.
 */
package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

public class TaggingMetaData {

    @Expose
    @SerializedName("referringItem")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String referringItem;

    @Expose
    @SerializedName("shoppingCategory")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String shoppingCategory;

    @Expose
    @SerializedName("searchTerm")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String searchTerm;
}
