package app.product3

import app.serialization.FieldAlias
import java.util.Date

/**
 * The start and end times are nullable and unchecked against each other, so an open-ended window
 * is representable.
 */
data class SpecialPriceType2(
    @FieldAlias("code")
    val code: String? = null,
    @FieldAlias("description")
    val description: String? = null,
    @FieldAlias("specialPriceStartTime")
    val specialPriceStartTime: Date? = null,
    @FieldAlias("specialPriceEndTime")
    val specialPriceEndTime: Date? = null,
    @FieldAlias("specialPricePopupUrl")
    val specialPricePopupUrl: String? = null,
    @FieldAlias("isOTO")
    val isOTO: Boolean? = null,
    @FieldAlias("isTSV")
    val isTSV: Boolean? = null,
)
