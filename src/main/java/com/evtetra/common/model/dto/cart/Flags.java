/*
 * Gson-mapped set of yes/no product attributes. Each is a primitive boolean that reads as false
 * when its key is missing, so an absent flag and an explicit false look the same.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Flags {

    @Expose
    @SerializedName("cancellable")
    public boolean cancellable;

    @Expose
    @SerializedName("accessories")
    public boolean accessories;

    @Expose
    @SerializedName("ceremonialWrapping")
    public boolean ceremonialWrapping;

    @Expose
    @SerializedName("ageLimited")
    public boolean ageLimited;

    @Expose
    @SerializedName("ecoCaseSupported")
    public boolean ecoCaseSupported;

    @Expose
    @SerializedName("returnable")
    public boolean returnable;

    @Expose
    @SerializedName("shippable")
    public boolean shippable;

    @Expose
    @SerializedName("shippingRestriction")
    public boolean shippingRestriction;

    @Expose
    @SerializedName("messageCard")
    public boolean messageCard;

    @Expose
    @SerializedName("sameDayDelivery")
    public boolean sameDayDelivery;

    @Expose
    @SerializedName("giftCardItem")
    public boolean giftCardItem;

    /**
     * The field name dropShip differs in case from the JSON key dropship; the annotation fixes the
     * key, so renaming the field leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("dropship")
    public boolean dropShip;
}
