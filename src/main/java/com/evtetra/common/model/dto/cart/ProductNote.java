package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Free-text note on a product with its type.
 */
public class ProductNote {

    @SerializeControl
    @FieldAlias("text")
    public String text;

    @SerializeControl
    @FieldAlias("type")
    public String type;

}
