package com.evtetra.common.model.dto.utils;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * A country as a code plus description.
 */
public class Country {
    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    public Country() {

    }

}
