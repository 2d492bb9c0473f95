/*
 * Sends recommendation analytics events through the checkout event handler. A deep-link bundle
 * becomes a click event, and a related-items model becomes a result-view event that lists every
 * displayed product number. The class keeps no state of its own, so the two methods can be called
 * in any order.
 */
package app.productdetail2

import android.os.Bundle
import app.analytics.events.RecommendationClickEvent
import app.analytics.events.RecommendationResultViewEvent
import app.pdp.relateditems.RelatedItemsModel as ProductRelatedItemsModuleData
import com.evtetra.analytics.CheckoutEventHandler

class AnalyticsTracker (
    private val analytics: CheckoutEventHandler,
) {
    fun trackDeepLink(bundle: Bundle) {
        val campaignId = bundle.getString("campaign_id") ?: ""
        val shortenId = bundle.getString("shorten_id") ?: ""
        val nbr = bundle.getString("PRODUCT_NBR") ?: ""
        // A missing key gives "" for the ids, and the index is parsed leniently: "3" gives 3,
        // while "x" or a missing value gives 0.
        val relatedItemIndex = bundle.getString("RELATED_ITEM_INDEX_NUMBER")?.toIntOrNull() ?: 0

        analytics.handle(
            RecommendationClickEvent(
                campaignId = campaignId,
                shortenId = shortenId,
                itemId = nbr,
                positionNo = relatedItemIndex
            )
        )
    }

    fun trackRelatedItems(productRelatedItemsModuleData: ProductRelatedItemsModuleData) {
        // A null product number becomes "", so the list keeps one entry per zone item, in the same
        // order.
        val idsList = productRelatedItemsModuleData.relatedItemsZone.map { it.productNumber ?: "" }

        // Campaign and shorten ids come only from the first zone entry, and an empty zone makes
        // first() throw NoSuchElementException.
        productRelatedItemsModuleData.relatedItemsZone.first().let {
            analytics.handle(
                RecommendationResultViewEvent(
                    campaignId = it.campaignId,
                    shortenId = it.shortenId,
                    displayedItems = idsList,
                    "",
                    productNumber = productRelatedItemsModuleData.productNumber,
                    productShortDescription = productRelatedItemsModuleData.productDescription,
                )
            )
        }
    }
}
