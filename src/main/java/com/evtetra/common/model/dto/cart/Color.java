/*
 * Gson-mapped description of one color choice: its code, short and full names, and the file names
 * of its swatch and image.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Color {

    @Expose
    @SerializedName("swatchFileName")
    public String swatchFileName;

    @Expose
    @SerializedName("shortName")
    public String shortName;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * ats is kept as a String here, not as a number.
     */
    @Expose
    @SerializedName("ats")
    public String ats;

    @Expose
    @SerializedName("imageFileName")
    public String imageFileName;

    @Expose
    @SerializedName("name")
    public String name;

}
