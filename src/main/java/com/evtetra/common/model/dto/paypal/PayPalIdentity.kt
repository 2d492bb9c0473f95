package com.evtetra.common.model.dto.paypal

import app.serialization.FieldAlias

data class PayPalIdentity(
    @FieldAlias("data")
    private val data: ExpressCheckoutData? = null
): ExpressCheckoutIdentity() {
    /**
     * Constant "paypal" tag separates this from the Google Pay identity when both serialize a data
     * field.
     */
    @FieldAlias("type")
    private val type = "paypal"
}
