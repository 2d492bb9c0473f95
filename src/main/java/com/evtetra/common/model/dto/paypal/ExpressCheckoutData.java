package com.evtetra.common.model.dto.paypal;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

@SuppressWarnings("unused")
public class ExpressCheckoutData {

    @SerializeControl
    @FieldAlias("payerId")
    public String payerId;

    @SerializeControl
    @FieldAlias("email")
    public String email;



}
