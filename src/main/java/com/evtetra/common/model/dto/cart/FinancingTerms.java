package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Type and rate of financing; rate reads 0.0 when absent.
 */
public class FinancingTerms {

    @SerializeControl
    @FieldAlias("type")
    public String type;

    @SerializeControl
    @FieldAlias("rate")
    public double rate;
}
