/*
 * Wraps one validation error code. It is read from the JSON key "code" and starts as an empty
 * string rather than null.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationAlert {
    @Expose
    @SerializedName( "code" )
    public String validationErrorCode = "";
}
