/*
 * Formats prices in a full and a short form. getEmpty returns one shared instance whose methods
 * give an empty string for any price.
 */
package app.checkout5

interface PriceFormatter2 {
    fun formatPrice(price: Double): String
    fun formatPriceShort(price: Double): String

    companion object {
        private val EMPTY = object : PriceFormatter2 {
            override fun formatPrice(price: Double): String = ""
            override fun formatPriceShort(price: Double): String = ""
        }

        fun getEmpty(): PriceFormatter2 = EMPTY
    }
}
