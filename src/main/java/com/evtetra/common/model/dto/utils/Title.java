/*
 * A title's code and description, which Gson reads through the empty constructor.
 */
package com.evtetra.common.model.dto.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Title {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;

    public Title() {

    }
}
