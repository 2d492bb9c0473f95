/*
 * Supplies a customer id. EMPTY is a shared fallback whose id is always an empty string.
 */
package app.push

interface CustomerIdProvider {
    fun getCustomerId(): String

    companion object {
        @JvmField
        val EMPTY: CustomerIdProvider = object : CustomerIdProvider {
            override fun getCustomerId() = ""
        }
    }
}
