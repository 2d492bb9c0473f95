/*
 * Holds a postal address; every field defaults to null, so an empty instance is allowed.
 */
package googlepay

data class GooglePayAddress(
        val lineOne: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
        val recipientName: String? = null
)
