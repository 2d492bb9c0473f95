package com.evtetra.common.model.dto.cart;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Serialized variant axis entry made of a code, a name and a type.
 */
public class VariantAxi {

    @SerializeControl
    @FieldAlias(  "variantCode" )
    public String variantCode;
    @SerializeControl
    @FieldAlias(  "variantName" )
    public String variantName;
    @SerializeControl
    @FieldAlias(  "variantType" )
    public String variantType;

}
