/*
 * OFFER_POSITION is the only constant, and OfferResult.State carries it.
 */
package app.offer

enum class OfferField {
    OFFER_POSITION
}
