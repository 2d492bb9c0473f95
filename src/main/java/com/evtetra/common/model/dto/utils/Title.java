package com.evtetra.common.model.dto.utils;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Title value with code and description, used for titles and display titles.
 */
public class Title {

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("description")
    public String description;

    public Title() {

    }
}
