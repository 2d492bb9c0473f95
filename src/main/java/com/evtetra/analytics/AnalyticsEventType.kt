/*
 * Lists the event kinds the analytics code can report, from clicks and page views through cart,
 * order, search, recommendation and beacon events.
 */
package com.evtetra.analytics

/**
 * Reordering, adding or removing constants shifts ordinals and changes which branches an
 * exhaustive when over this type must cover.
 */
enum class AnalyticsEventType {
    CLICK,
    PAGE_VIEW,
    ADD_TO_WISHLIST,
    ADD_TO_CART,
    ORDER,
    TRACK_EACH_ITEM_ON_ORDER_SUBMIT,
    REGISTRATION,

    /**
     * To track all conversion events.
     */
    CONVERSIONEVENT,

    /**
     * To track errors on mobile
     */
    TRACK_ERROR,
    DELETE_CART_ITEM,
    PRODUCT_VIEW,
    VIEW_ITEMS,
    SEARCH_COMPLETE,
    PRODUCT_LIST_VIEW,
    BEGIN_CHECKOUT,
    PRODUCT_SELECT,
    CART_UPDATE,
    UNIQUE_USER_HASH,
    SHOPPINGCART,
    PROGRAM_VIEW,
    PROGRAM_GUIDE_PAGE_VIEW,
    AB_TEST_PAGE_VIEW,
    INPUT_FOCUS,

    /**
     * For the autocomplete
     */
    AUTOCOMPLETE_SELECT,
    BROWSE_RESULT_LOADED,
    SEARCH_RESULT_LOADED,
    BROWSE_RESULT_CLICK,
    SEARCH_RESULT_CLICK,
    RECOMMENDATION_RESULT_VIEW,
    RECOMMENDATION_RESULT_CLICK,
    BEACON_CALL,
    COUPON_APPLIED,
    ZETA_TRACKING
}
