/*
 * Gson-mapped sign-in identity that pairs a type string with credentials.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Identity {

    public static final String PASSWORD_TYPE = "password";

    /**
     * Fully qualified because this package has its own Data class for payment details.
     */
    @Expose
    @SerializedName("data")
    public com.evtetra.common.model.dto.signin.request.Data data;

    @Expose
    @SerializedName("type")
    public String type;

}
