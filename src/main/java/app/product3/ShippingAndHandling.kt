package app.product3

import app.serialization.FieldAlias
import java.math.BigDecimal
import java.util.Date

/**
 * Every field is a nullable var, so absent values stay null and callers must handle them.
 */
data class ShippingAndHandling(
    @FieldAlias("discountText")
    var discountText: String? = null,
    @FieldAlias("discountValue")
    var discountValue: BigDecimal? = null,
    @FieldAlias("shippingHandlingCharge")
    var shippingHandlingCharge: BigDecimal? = null,
    @FieldAlias("originalShippingHandlingCharge")
    var originalShippingHandlingCharge: BigDecimal? = null,
    @FieldAlias("discountStartTime")
    var discountStartTime: Date? = null,
    @FieldAlias("discountEndTime")
    var discountEndTime: Date? = null,
    @FieldAlias("discountCode")
    var discountCode: ShippingMethod? = null,
    @FieldAlias("twoManHandling")
    var isTwoManHandling: Boolean? = null,
    @FieldAlias("shippingOverrideInd")
    var shippingOverrideInd: Boolean? = null,
    @FieldAlias("shippingHandlingMessage")
    var shippingHandlingMessage: String? = null,
)
