/*
 * Gson-bound pair of an alternate name and its type label, both kept as plain strings.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlternateName {

    @Expose
    @SerializedName(value = "name")
    public String name;

    @Expose
    @SerializedName(value = "type")
    public String type;
}
