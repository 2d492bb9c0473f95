package com.evtetra.common.model.dto.paypal

import app.serialization.FieldAlias

data class GooglePayIdentity(
    @FieldAlias("data")
    private val data: ExpressCheckoutData? = null
): ExpressCheckoutIdentity() {
    /**
     * Fixed discriminator, declared in the body so callers cannot set it; it is serialized beside
     * data as "type".
     */
    @FieldAlias("type")
    private val type = "google_pay"
}
