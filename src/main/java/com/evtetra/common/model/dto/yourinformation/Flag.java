/*
 * Groups account status flags that Gson binds from JSON. Every field is a primitive boolean, so a
 * flag whose key is missing reads as false rather than null. The class holds no logic tying the
 * flags together; each one is read on its own.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flag {

    @Expose
    @SerializedName(value = "delinquent")
    public boolean delinquent;

    @Expose
    @SerializedName(value = "prospect")
    public boolean prospect;

    @Expose
    @SerializedName(value = "quickscreenPrompt")
    public boolean quickscreenPrompt;

    @Expose
    @SerializedName(value = "checkAbuser")
    public boolean checkAbuser;

    @Expose
    @SerializedName(value = "codAbuser")
    public boolean codAbuser;

    @Expose
    @SerializedName(value = "restrictCheckPaymentMethod")
    public boolean restrictCheckPaymentMethod;

    @Expose
    @SerializedName(value = "negativeStatusPreventCheckout")
    public boolean negativeStatusPreventCheckout;
}
