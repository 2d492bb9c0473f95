package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;

/**
 * Tagging values for a cart item; each string goes through the empty-string adapter, like the
 * other string fields in the cart request bodies.
 */
public class TaggingMetaData {

    @SerializeControl
    @FieldAlias("referringItem")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String referringItem;

    @SerializeControl
    @FieldAlias("shoppingCategory")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String shoppingCategory;

    @SerializeControl
    @FieldAlias("searchTerm")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    public String searchTerm;
}
