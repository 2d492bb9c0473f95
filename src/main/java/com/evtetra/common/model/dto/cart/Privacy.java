/*
 * Gson-mapped set of four numbered consent booleans; each reads as false when its key is absent,
 * and nothing here says what each number stands for.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Privacy {

    @Expose
    @SerializedName("flag1")
    public boolean flag1;

    @Expose
    @SerializedName("flag2")
    public boolean flag2;

    @Expose
    @SerializedName("flag3")
    public boolean flag3;

    @Expose
    @SerializedName("flag4")
    public boolean flag4;
}
