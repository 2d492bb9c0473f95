/*
 * Gson-mapped text note with a type string; both stay null when their keys are absent.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ProductNote {

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("type")
    public String type;

}
