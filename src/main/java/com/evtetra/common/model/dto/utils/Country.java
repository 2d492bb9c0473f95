/*
 * A country held as a code and a description; Gson creates instances through the empty
 * constructor.
 */
package com.evtetra.common.model.dto.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;

    public Country() {

    }

}
