package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Product behaviour switches; every flag is false unless the payload sets it true.
 */
public class Flags {

    @SerializeControl
    @FieldAlias("cancellable")
    public boolean cancellable;

    @SerializeControl
    @FieldAlias("accessories")
    public boolean accessories;

    @SerializeControl
    @FieldAlias("ceremonialWrapping")
    public boolean ceremonialWrapping;

    @SerializeControl
    @FieldAlias("ageLimited")
    public boolean ageLimited;

    @SerializeControl
    @FieldAlias("ecoCaseSupported")
    public boolean ecoCaseSupported;

    @SerializeControl
    @FieldAlias("returnable")
    public boolean returnable;

    @SerializeControl
    @FieldAlias("shippable")
    public boolean shippable;

    @SerializeControl
    @FieldAlias("shippingRestriction")
    public boolean shippingRestriction;

    @SerializeControl
    @FieldAlias("messageCard")
    public boolean messageCard;

    @SerializeControl
    @FieldAlias("sameDayDelivery")
    public boolean sameDayDelivery;

    @SerializeControl
    @FieldAlias("giftCardItem")
    public boolean giftCardItem;

    @SerializeControl
    @FieldAlias("dropship")
    public boolean dropShip;
}
