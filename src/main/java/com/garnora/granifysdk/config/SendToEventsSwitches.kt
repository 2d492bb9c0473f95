package com.garnora.granifysdk.config

import com.garnora.granifysdk.requests.matching.events.EventTypes

/**
 * Container of flags that decide which events are sent
 *
 * @param sendGroupAssignmentsToEvents <- flag for group assignment events
 * @param sendMessageShownToEvents <- flag for the "message shown" event
 * @param sendOrderTrackingToEvents <- flag for "order tracking" events
 * @param sendActivationToEvents <- flag for "activation" events
 * @param sendShopperIdClearedToEvents <- flag for "shopper ID cleared" events
 * @param sendProductSetToEvents <- flag for "set product" events
 * @param sendRestrictionStateSetToEvents <- flag for "restriction state set" events
 * @param sendShopperIdSetToEvents <- flag for "shopper ID set" events
 * @param sendCampaignShownToEvents <- flag for "show campaign" events
 * @param sendCartTrackingToEvents <- flag for "cart tracking" events
 * @param sendPageViewTrackingToEvents <- flag for "page view tracking" events
 * @param sendProductTrackingToEvents <- flag for "product tracking" events
 * @param sendWishlistTrackingToEvents <- flag for "wishlist tracking" events
 */
class SendToEventsSwitches(
    val sendGroupAssignmentsToEvents: Boolean,
    val sendMessageShownToEvents: Boolean,
    val sendOrderTrackingToEvents: Boolean,
    val sendActivationToEvents: Boolean,
    val sendShopperIdClearedToEvents: Boolean,
    val sendProductSetToEvents: Boolean,
    val sendRestrictionStateSetToEvents: Boolean,
    val sendShopperIdSetToEvents: Boolean,
    val sendCampaignShownToEvents: Boolean,
    val sendCartTrackingToEvents: Boolean,
    val sendPageViewTrackingToEvents: Boolean,
    val sendProductTrackingToEvents: Boolean,
    val sendWishlistTrackingToEvents: Boolean
) {
    /**
     * The when has no else branch, so adding an EventTypes value fails to compile until it is
     * mapped here.
     */
    fun shouldSendEvent(eventType: EventTypes): Boolean {
        return when (eventType) {
            // Group assignment, message shown and activation are single events with no start or
            // end pair.
            EventTypes.GROUP_ASSIGNED -> sendGroupAssignmentsToEvents
            EventTypes.MESSAGE_SHOWN -> sendMessageShownToEvents
            // Receipt page events share the order tracking flag with the start and end of track
            // order.
            EventTypes.RECEIPT_PAGE -> sendOrderTrackingToEvents
            EventTypes.TRACK_ORDER_START -> sendOrderTrackingToEvents
            // Every START and END pair maps to the same flag, so both halves of an operation are
            // either sent or dropped together.
            EventTypes.TRACK_ORDER_END -> sendOrderTrackingToEvents
            EventTypes.ACTIVATED -> sendActivationToEvents
            // A single flag turns off clearing events for the shopper ID in both phases. It is
            // separate from the flag for setting the shopper ID.
            EventTypes.CLEAR_SHOPPER_ID_START -> sendShopperIdClearedToEvents
            EventTypes.CLEAR_SHOPPER_ID_END -> sendShopperIdClearedToEvents
            EventTypes.SET_PRODUCT_START -> sendProductSetToEvents
            EventTypes.SET_PRODUCT_END -> sendProductSetToEvents
            EventTypes.SET_RESTRICTION_STATE_START -> sendRestrictionStateSetToEvents
            EventTypes.SET_RESTRICTION_STATE_END -> sendRestrictionStateSetToEvents
            EventTypes.SET_SHOPPER_ID_START -> sendShopperIdSetToEvents
            EventTypes.SET_SHOPPER_ID_END -> sendShopperIdSetToEvents
            EventTypes.SHOW_CAMPAIGN_START -> sendCampaignShownToEvents
            EventTypes.SHOW_CAMPAIGN_END -> sendCampaignShownToEvents
            EventTypes.TRACK_CART_START -> sendCartTrackingToEvents
            EventTypes.TRACK_CART_END -> sendCartTrackingToEvents
            EventTypes.TRACK_PAGE_VIEW_START -> sendPageViewTrackingToEvents
            EventTypes.TRACK_PAGE_VIEW_END -> sendPageViewTrackingToEvents
            EventTypes.TRACK_PRODUCT_START -> sendProductTrackingToEvents
            EventTypes.TRACK_PRODUCT_END -> sendProductTrackingToEvents
            EventTypes.TRACK_WISHLIST_START -> sendWishlistTrackingToEvents
            EventTypes.TRACK_WISHLIST_END -> sendWishlistTrackingToEvents
        }
    }
}
