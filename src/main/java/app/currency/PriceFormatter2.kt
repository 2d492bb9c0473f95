package app.currency

/**
 * Implementations decide currency symbol, grouping and decimals for one amount.
 */
interface PriceFormatter2 {
    /**
     * @param amount the amount to be formatted as a String
     * @return  the formatted String based on the locale
     */
    fun formatAmount(amount: Double): String
}
