package com.evtetra.common.model.dto.utils;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * A customer type as a code plus description.
 */
public class CustomerType {

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    public CustomerType() {

    }

}
