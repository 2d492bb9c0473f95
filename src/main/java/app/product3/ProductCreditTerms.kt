/*
 * Describes one credit or installment plan for a price: its plan type, code, installment count,
 * term, amount range and start and end time.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and missing keys
 * stay null.
 */
data class ProductCreditTerms(
    @SerializedName("type") val type: DeliveryPlan? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("numberOfInstallments") val numberOfInstallments: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("term") val term: Int? = null,
    @SerializedName("minInstallmentAmount") val minInstallmentAmount: BigDecimal? = null,
    @SerializedName("maxInstallmentAmount") val maxInstallmentAmount: BigDecimal? = null,
    @SerializedName("startTime") val startTime: Date? = null,
    @SerializedName("endTime") val endTime: Date? = null,
)
