/*
 * Gson body carrying one payment method type string, marked with @Expose for Gson setups that skip
 * unannotated fields.
 */
package com.evtetra.models.dto.paymentmethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodTypeCheckDTO
{

    @Expose
    @SerializedName("paymentMethodType")
    public String paymentMethodType;

}
