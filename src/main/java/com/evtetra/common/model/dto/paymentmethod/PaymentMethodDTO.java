/*
 * Wraps one payment method: its id and type string, a Data object with the method's details, and
 * an optional applied credit card installment.
 */
package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * <p>The <b>PaymentMethodDTO</b> The Data transfer object for payment methods.</p>
 */
public class PaymentMethodDTO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("paymentMethodType")
    public String paymentMethodType;

    @Expose
    @SerializedName("data")
    public Data data;

    @Expose
    @SerializedName("creditCardInstallment")
    public AppliedCreditCardInstallmentDto creditCardInstallment;
}
