package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Review summary; count and rating read 0 when absent.
 */
public class Reviews {

    @SerializeControl
    @FieldAlias("count")
    public long count;

    @SerializeControl
    @FieldAlias("averageRating")
    public float averageRating;

}
