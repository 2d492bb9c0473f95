/*
 * Holds fixed lists of accepted card networks and authentication methods and exposes them as
 * read-only lists for building payment requests.
 */
package payment3

object PaymentConfig {
    private val CARD_NETWORKS = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")
    private val AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    private val COUNTRIES = listOf("US", "GB")

    val cardNetworks: List<String>
        get() = CARD_NETWORKS

    val authMethods: List<String>
        get() = AUTH_METHODS
}
