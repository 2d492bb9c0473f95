/*
 * Turns an AbstractAnalyticsEvent into an AnalyticsPayload and passes it to AnalyticsTracker. Most
 * payload fields are copied by matching name from the event's attributes, and pageType and
 * eventLabel come from the event itself. The userAgent field is the only value not taken from the
 * event; it is requested from NetworkUtilsProvider each time a payload is built. Events with an
 * empty name are dropped before any payload work happens. The attributes' isState flag chooses
 * between trackState and trackAction, and the event name goes to the tracker unchanged as the
 * state or action name.
 */
package app.network2

import analytics.events.TypedEventHandler
import analytics.product.AnalyticsDataModel
import analytics5.AbstractAnalyticsEvent
import app.analytics.adobe2.AnalyticsTracker
import com.evtetra.common.network.NetworkUtilsProvider

class AdobeAnalyticsEventSender(
    private val adobeCommonAnalytics: AnalyticsTracker,
    private val networkUtilsProvider: NetworkUtilsProvider,
) : TypedEventHandler<AbstractAnalyticsEvent> {

    /**
     * The parameter is nullable to match the TypedEventHandler signature. A null event throws
     * IllegalArgumentException with a message prefixed by TAG.
     */
    override fun handle(event: AbstractAnalyticsEvent?) {
        requireNotNull(event) { "$TAG: Model received as in input must NOT be NULL" }
        // Returns before the payload is built, so neither the tracker nor NetworkUtilsProvider is
        // called for a nameless event.
        if (event.attributes.eventName.isEmpty()) {
            return
        }

        // Inside with, bare names resolve to properties of event.attributes. The two fields
        // written with event. and the user agent are the exceptions.
        val payload = with(event.attributes) {
            AnalyticsDataModel.AnalyticsPayload(
                pageType = event.pageType,
                eventLabel = event.eventLabel,
                itemId = itemId,
                itemCategory = itemCategory,
                itemName = itemName,
                itemPrice = itemPrice,
                itemVariant = itemVariant,
                itemBrand = itemBrand,
                componentId = componentId,
                componentPositionY = componentPositionY,
                itemQuantity = itemQuantity,
                cartId = cartId,
                itemPosition = itemPosition,
                octAuthStatus = octAuthStatus,
                itemDealId = itemDealId,
                oneClick = oneClick,
                priceType = priceType,
                viewType = viewType,
                componentPositionX = componentPositionX,
                mobileAppScreenResolution = mobileAppScreenResolution,
                liveEventDuration = liveEventDuration,
                liveEventId = liveEventId,
                mobileAppScreenName = mobileAppScreenName,
                positionY = positionY,
                sourcePage = sourcePage,
                listName = listName,
                renveTo = renveTo,
                screenId = screenId,
                screenName = screenName,
                cartIndex = cartIndex,
                offerId = offerId,
                bulkDelete = bulkDelete,
                name = name,
                searchKeyword = searchKeyword,
                componentLocation = componentLocation,
                wishlistId = wishlistId,
                itemIndex = itemIndex,
                addedToCartQuantity = addedToCartQuantity,
                componentId2 = componentId2,
                itemType = itemType,
                deletedItemIds = deletedItemIds,
                checkoutErrorMessage = checkoutErrorMessage,
                checkoutErrorvalue = checkoutErrorvalue,
                tvPlacement = tvPlacement,
                containerCount = containerCount,
                isButtonEnabled = isButtonEnabled,
                containerType = containerType,
                impressionKey = impressionKey,
                countdownTimerValue = countdownTimerValue,
                deviceOrientation = deviceOrientation,
                uiElementStatus = uiElementStatus,
                fromURL = fromURL,
                supCode = supCode,
                urlType = urlType,
                orderId = orderId,
                wishlistName = wishlistName,
                modifiedAt = modifiedAt,
                orderTotal = orderTotal,
                totalItems = totalItems,
                testId = testId,
                itemCount = itemCount,
                tcin = tcin,
                listType = listType,
                itemCountSize = itemCountSize,
                liveFeedId = liveFeedId,
                liveFeedName = liveFeedName,
                liveEventVisibleItem = liveEventVisibleItem,
                feedsType = feedsType,
                currency = currency,
                shareType = shareType,
                feedId = feedId,
                userAgent = networkUtilsProvider.provideUserAgentValue(),
                errorMessage = errorMessage,
                legacyCustomerId = legacyCustomerId,
                errorTypeId = errorTypeId,
            )
        }

        // An event is reported as either a state or an action, never both.
        if (event.attributes.isState) {
            adobeCommonAnalytics.trackState(event.attributes.eventName, payload)
        } else {
            adobeCommonAnalytics.trackAction(event.attributes.eventName, payload)
        }
    }

    companion object {
        /**
         * The simple class name AdobeAnalyticsEventSender is used only to prefix the null-event
         * error message.
         */
        private val TAG = AdobeAnalyticsEventSender::class.java.simpleName
    }
}
