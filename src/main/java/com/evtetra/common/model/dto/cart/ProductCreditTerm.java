package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * A credit-term offer listed on a product's pricing; term reads 0 when absent, and the times stay
 * raw strings.
 */
public class ProductCreditTerm {

    @SerializeControl
    @FieldAlias("term")
    public long term;

    @SerializeControl
    @FieldAlias("text")
    public String text;

    @SerializeControl
    @FieldAlias("code")
    public String code;

    @SerializeControl
    @FieldAlias("startTime")
    public String startTime;

    @SerializeControl
    @FieldAlias("endTime")
    public String endTime;

    @SerializeControl
    @FieldAlias("type")
    public String type;
}
