/*
 * Gson-mapped review summary: a long count and a float average rating, both zero when absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Reviews {

    @Expose
    @SerializedName("count")
    public long count;

    @Expose
    @SerializedName("averageRating")
    public float averageRating;

}
