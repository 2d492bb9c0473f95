/*
 * Holds a payer ID and an email, which Gson maps under JSON keys of the same names; the class
 * suppresses unused warnings.
 */
package com.evtetra.common.model.dto.paypal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ExpressCheckoutData {

    @Expose
    @SerializedName("payerId")
    public String payerId;

    @Expose
    @SerializedName("email")
    public String email;



}
