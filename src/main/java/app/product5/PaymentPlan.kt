/*
 * Maps short codes to payment plans; a null or unknown code resolves to FULL_PAY.
 */
package app.product5

enum class PaymentPlan(val code: String) {
    EASY_PAY("EZ"),
    LONG_TERM("LF"),
    FULL_PAY("FP");

    companion object {
        fun fromCode(code: String?) = values().firstOrNull { it.code == code } ?: FULL_PAY
    }
}
