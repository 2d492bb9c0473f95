/*
 * Gson-mapped holder for a product's bulleted description, kept as a single String.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Meta {

    @Expose
    @SerializedName("bulletedDescription")
    public String bulletedDescription;

}
