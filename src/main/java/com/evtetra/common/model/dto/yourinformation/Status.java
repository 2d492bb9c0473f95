/*
 * Code and description pair for one account status entry, bound by Gson under matching key names.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

    @Expose
    @SerializedName(value = "code")
    public String code;

    @Expose
    @SerializedName(value = "description")
    public String description;
}
