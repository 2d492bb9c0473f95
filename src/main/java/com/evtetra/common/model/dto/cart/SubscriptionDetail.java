package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized subscription entry, identified by id, type and category.
 */
public class SubscriptionDetail {

    @SerializeControl
    @FieldAlias( "id" )
    public String id;
    @SerializeControl
    @FieldAlias( "type" )
    public String type;
    @SerializeControl
    @FieldAlias( "category" )
    public String category;

}
