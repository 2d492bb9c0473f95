/*
 * Maps a value, an optional context, an offer model and an index to an OfferResult.
 */
package app.offer

import app.layout2.OfferModel

interface OfferResolver {
    fun resolve(
        value: String,
        contextKey: String?,
        offerModel: OfferModel?,
        itemIndex: Int,
    ): OfferResult
}
