/*
 * Resolves offers by building a LinkFactory from all four arguments and returning its result
 * unchanged.
 */
package app.offer

import app.layout2.OfferModel

class DefaultOfferResolver : OfferResolver {
    override fun resolve(
        value: String,
        contextKey: String?,
        offerModel: OfferModel?,
        itemIndex: Int,
    ): OfferResult {
        return LinkFactory(value, contextKey, offerModel, itemIndex).resolve()
    }
}
