/*
 * Builds another set of analytics listeners, each wrapping one delegate in a
 * ValidatingEventHandler tagged with a fixed AnalyticsEventType and returned as an
 * AnalyticsEventListener. Several factory names match those in AnalyticsDelegates (addToWishlist,
 * order, productView, searchComplete, coreMap) but take different delegate types, so the two
 * objects cannot stand in for each other. Unlike AnalyticsDelegates.viewItems, no factory here
 * passes a validation predicate, none keeps state, and each call constructs a new wrapper.
 */
package app.analytics.modules

import analytics.events.AnalyticsEventListener
import analytics.events.ValidatingEventHandler
import app.analytics.favorites.FavoriteEventTracker
import app.analytics5.AnalyticsEventHandler
import app.analytics6.ItemAnalyticsTracker
import app.auth2.TokenTracker
import app.cart4.BuyTransactionEvent
import app.cart4.CartAddedItemEvent
import app.cart4.CartDeletedItemEvent
import app.cart4.CartEvent
import app.cart4.CouponUsedEvent
import app.embedded.EmbeddedOnAirHandler
import app.analytics.log.EventLogSubscriber
import app.analytics.log.PageInfoLogSubscriber
import app.services.RecommendClickTracker
import app.services.RecommendDisplayTracker
import com.evtetra.analytics.AnalyticsEventType
import search.SearchCompleteEventTracker

object AnalyticsModule {

    /**
     * The event type here is SHOPPINGCART, not ADD_TO_CART, paired with the cart added-item event
     * delegate.
     */
    fun shoppingCart(delegate: CartAddedItemEvent): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.SHOPPINGCART)

    fun abTestPageView(delegate: EmbeddedOnAirHandler): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.AB_TEST_PAGE_VIEW)

    fun addToWishlist(delegate: FavoriteEventTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.ADD_TO_WISHLIST)

    fun cartUpdate(delegate: CartEvent): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.CART_UPDATE)

    fun couponApplied(delegate: CouponUsedEvent): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.COUPON_APPLIED)

    fun deleteCartItem(delegate: CartDeletedItemEvent): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.DELETE_CART_ITEM)

    fun click(delegate: AnalyticsEventHandler): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.CLICK)

    /**
     * The factory name differs from its event type: it registers PROGRAM_GUIDE_PAGE_VIEW, while
     * programView below registers PROGRAM_VIEW.
     */
    fun cyneRenPageView(delegate: EventLogSubscriber): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.PROGRAM_GUIDE_PAGE_VIEW)

    fun programView(delegate: PageInfoLogSubscriber): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.PROGRAM_VIEW)

    /**
     * Same ORDER event type as AnalyticsDelegates.order, but with a BuyTransactionEvent delegate.
     */
    fun order(delegate: BuyTransactionEvent): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.ORDER)

    fun recommendationResultClick(delegate: RecommendClickTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.RECOMMENDATION_RESULT_CLICK)

    fun recommendationResultView(delegate: RecommendDisplayTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.RECOMMENDATION_RESULT_VIEW)

    fun searchComplete(delegate: SearchCompleteEventTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.SEARCH_COMPLETE)

    /**
     * Returns the given map itself; no entries are added, removed or checked.
     */
    @JvmStatic
    fun coreMap(core: Map<AnalyticsEventType, AnalyticsEventListener>): Map<AnalyticsEventType, AnalyticsEventListener> = core

    @JvmStatic
    fun uniqueUserHash(delegate: TokenTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.UNIQUE_USER_HASH)

    @JvmStatic
    fun productView(delegate: ItemAnalyticsTracker): AnalyticsEventListener = ValidatingEventHandler(delegate, AnalyticsEventType.PRODUCT_VIEW)

}
