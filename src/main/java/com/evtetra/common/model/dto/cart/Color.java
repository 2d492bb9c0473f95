package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Colour variant of a product as the payload sends it; every field is a String and stays null when
 * its key is absent.
 */
public class Color {

    @SerializeControl
    @FieldAlias("swatchFileName")
    public String swatchFileName;

    @SerializeControl
    @FieldAlias("shortName")
    public String shortName;

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("ats")
    public String ats;

    @SerializeControl
    @FieldAlias("imageFileName")
    public String imageFileName;

    @SerializeControl
    @FieldAlias("name")
    public String name;

}
