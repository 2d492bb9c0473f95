package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Extra product text; null when absent.
 */
public class Meta {

    @SerializeControl
    @FieldAlias("bulletedDescription")
    public String bulletedDescription;

}
