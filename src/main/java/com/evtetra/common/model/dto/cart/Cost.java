/*
 * Gson-mapped name and amount pair for cart cost and discount lines.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Cost {

    // Used as a stub
    public static Cost NULL = new Cost() {{
        name = "";
        // An anonymous-subclass initializer gives the shared placeholder an empty name and an
        // amount of -1.0.
        amount = -1.0d;
    }};

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("amount")
    public double amount;
}
