package com.evtetra.common.model.dto.paymentmethod;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * <p>The <b>PaymentMethodDTO</b> The Data transfer object for payment methods.</p>
 */
public class PaymentMethodDTO {

    /**
     * Payment method body; data and creditCardInstallment may be null when absent.
     */
    @SerializeControl
    @FieldAlias("id")
    public String id;

    @SerializeControl
    @FieldAlias("paymentMethodType")
    public String paymentMethodType;

    @SerializeControl
    @FieldAlias("data")
    public Data data;

    @SerializeControl
    @FieldAlias("creditCardInstallment")
    public AppliedCreditCardInstallmentDto creditCardInstallment;
}
