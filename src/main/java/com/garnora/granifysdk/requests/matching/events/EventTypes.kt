/*
 * Lists the event kinds as constants, each with a camelCase wire string kept in description. Most
 * SDK operations appear as a START and END pair, and a few single events sit alongside them, such
 * as group assignment, message display, receipt page and activation.
 */
package com.garnora.granifysdk.requests.matching.events

/**
 * description is internal, so only code in this module can read the string form; other callers see
 * just the constant names.
 */
enum class EventTypes(internal val description: String) {
    GROUP_ASSIGNED("groupAssigned"),
    MESSAGE_SHOWN("messageShown"),
    RECEIPT_PAGE("receiptPage"),
    TRACK_ORDER_START("trackOrderStart"),
    TRACK_ORDER_END("trackOrderEnd"),
    ACTIVATED("activated"),
    CLEAR_SHOPPER_ID_START("clearShopperIdStart"),
    CLEAR_SHOPPER_ID_END("clearShopperIdEnd"),
    SET_PRODUCT_START("setProductStart"),
    SET_PRODUCT_END("setProductEnd"),
    SET_RESTRICTION_STATE_START("setRestrictionStateStart"),
    SET_RESTRICTION_STATE_END("setRestrictionStateEnd"),
    SET_SHOPPER_ID_START("setShopperIdStart"),
    SET_SHOPPER_ID_END("setShopperIdEnd"),
    SHOW_CAMPAIGN_START("showCampaignStart"),
    SHOW_CAMPAIGN_END("showCampaignEnd"),
    TRACK_CART_START("trackCartStart"),
    TRACK_CART_END("trackCartEnd"),
    TRACK_PAGE_VIEW_START("trackPageViewStart"),
    TRACK_PAGE_VIEW_END("trackPageViewEnd"),
    TRACK_PRODUCT_START("trackProductStart"),
    TRACK_PRODUCT_END("trackProductEnd"),
    TRACK_WISHLIST_START("trackWishlistStart"),
    TRACK_WISHLIST_END("trackWishlistEnd");
}
