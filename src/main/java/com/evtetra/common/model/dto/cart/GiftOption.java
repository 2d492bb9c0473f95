/*
 * Gson-mapped gift settings: a wrap flag and cost, a message, the to and from names, and a nested
 * AdditionalGiftOptionAttributes object.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

public class GiftOption {

    @Expose
    @SerializedName("giftOptionType")
    public String giftOptionType;

    /**
     * Five string fields, this one included, are read and written through
     * EmptyStringAsNullTypeAdapter instead of Gson's default string handling; giftOptionType is
     * not.
     */
    @Expose
    @SerializedName("name")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String name;

    @Expose
    @SerializedName("description")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String description;

    @Expose
    @SerializedName("giftWrapFlag")
    public boolean giftWrapFlag;

    /**
     * giftWrapCost is a float, unlike the double amounts in Cost and CartDto.
     */
    @Expose
    @SerializedName("giftWrapCost")
    public float giftWrapCost;

    @Expose
    @SerializedName("giftMessage")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String giftMessage;

    @Expose
    @SerializedName("additionalGiftOptionAttributes")
    public AdditionalGiftOptionAttributes additionalGiftOptionAttributes;

    @Expose
    @SerializedName("giftWrapTo")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String giftWrapTo;

    @Expose
    @SerializedName("giftWrapFrom")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String giftWrapFrom;

}
