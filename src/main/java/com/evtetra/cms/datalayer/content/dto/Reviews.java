/*
 * Rating summary that is read from content JSON; the float accessor turns a missing average into 0
 * and narrows the BigDecimal to float.
 */
package com.evtetra.cms.datalayer.content.dto;

import java.math.BigDecimal;

public class Reviews {
    protected BigDecimal averageRating;
    protected int count;

    public BigDecimal getAverageRating() {
        return averageRating;
    }

    public float getAverageRatingFloat() {
        return averageRating != null ? averageRating.floatValue() : 0f;
    }

    public int getCount() {
        return count;
    }
}
