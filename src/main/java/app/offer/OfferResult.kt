/*
 * A resolve call yields nothing, a text value, or an OfferField state.
 */
package app.offer

sealed interface OfferResult {
    object NoneResult : OfferResult
    data class Value(val text: String) : OfferResult
    data class State(val state: OfferField) : OfferResult
}
