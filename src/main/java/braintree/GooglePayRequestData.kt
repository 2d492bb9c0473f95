/*
 * Inputs for one payment request; viewType selects which request builder runs.
 */
package braintree

data class GooglePayRequestData(
    val totalCost: Double,
    val currencyCode: String,
    val countryCode: String,
    val viewType: GooglePayViewType
)
