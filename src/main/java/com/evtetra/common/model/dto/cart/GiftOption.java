package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;

/**
 * Gift settings for an item. The free-text fields go through EmptyStringAsNullTypeAdapter, which
 * treats empty strings as null.
 */
public class GiftOption {

    /**
     * Has no adapter binding, so empty strings here are kept as they are.
     */
    @SerializeControl
    @FieldAlias("giftOptionType")
    public String giftOptionType;

    @SerializeControl
    @FieldAlias("name")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String name;

    @SerializeControl
    @FieldAlias("description")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String description;

    @SerializeControl
    @FieldAlias("giftWrapFlag")
    public boolean giftWrapFlag;

    /**
     * A float, unlike the double money fields elsewhere in the cart; reads 0 when absent.
     */
    @SerializeControl
    @FieldAlias("giftWrapCost")
    public float giftWrapCost;

    @SerializeControl
    @FieldAlias("giftMessage")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String giftMessage;

    /**
     * Null when absent; code that reads it must check before dereferencing.
     */
    @SerializeControl
    @FieldAlias("additionalGiftOptionAttributes")
    public AdditionalGiftOptionAttributes additionalGiftOptionAttributes;

    @SerializeControl
    @FieldAlias("giftWrapTo")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String giftWrapTo;

    @SerializeControl
    @FieldAlias("giftWrapFrom")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String giftWrapFrom;

}
