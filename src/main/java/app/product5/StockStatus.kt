/*
 * Maps one-letter stock codes to statuses; a null or unknown code resolves to OUT_OF_STOCK.
 */
package app.product5

enum class StockStatus(val code: String) {
    IN_STOCK("Y"),
    WAITLIST("W"),
    OUT_OF_STOCK("N"),
    ADVANCED_ORDER_ONLY("A"),
    LOW_STOCK("L"),
    CANCEL_WAIT("C");

    companion object {
        fun fromCode(code: String?) = values().firstOrNull { it.code == code } ?: OUT_OF_STOCK
    }
}
