package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized validation alert carrying a single code.
 */
public class ValidationAlert {
    @SerializeControl
    @FieldAlias( "code" )
    public String validationErrorCode = "";
}
