/*
 * Builds analytics listeners by wrapping each typed tracker in a ValidatingEventHandler tagged
 * with one AnalyticsEventType, so every factory returns the same AnalyticsEventListener type keyed
 * to its event. Only viewItems passes an extra check, the private hasProducts predicate, and
 * coreMap hands its map back unchanged.
 */
package app.analytics.modules

import checkout.common.CommonArgs
import analytics.events.AnalyticsEventListener
import analytics.events.ValidatingEventHandler
import app.branch.ViewItemsEventHandler
import app.priletro.events.AddToCartEventHandler
import app.config.factory2.AddToWishlistTracker
import app.analytics14.BranchPurchaseTracker
import app.context.di.PrileTroSearchTracker
import app.settings.cart.BranchItemViewTracker
import analytics3.AccountCreatedTracker
import com.evtetra.analytics.AnalyticsEventType
import orders.OrderEventTracker

object AnalyticsDelegates {

    @JvmStatic
    fun addToCart(delegate: AddToCartEventHandler): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.ADD_TO_CART)

    @JvmStatic
    fun addToWishlist(delegate: AddToWishlistTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.ADD_TO_WISHLIST)

    @JvmStatic
    fun order(delegate: OrderEventTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.ORDER)

    @JvmStatic
    fun productView(delegate: BranchItemViewTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.PRODUCT_VIEW)

    @JvmStatic
    fun registration(delegate: AccountCreatedTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.REGISTRATION)

    /**
     * True only when commonArgs is non-null and its title is non-null; a null commonArgs yields
     * false through the safe call.
     */
    @JvmStatic
    private fun hasProducts(commonArgs: CommonArgs?): Boolean = commonArgs?.title != null

    fun coreMap(core: Map<AnalyticsEventType, AnalyticsEventListener>): Map<AnalyticsEventType, AnalyticsEventListener> = core

    fun beginCheckout(delegate: BranchPurchaseTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.BEGIN_CHECKOUT)

    fun searchComplete(delegate: PrileTroSearchTracker): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.SEARCH_COMPLETE)

    /**
     * Passes hasProducts by reference as the third constructor argument, so the handler receives
     * the check itself rather than a precomputed result.
     */
    fun viewItems(delegate: ViewItemsEventHandler): AnalyticsEventListener =
        ValidatingEventHandler(delegate, AnalyticsEventType.VIEW_ITEMS, ::hasProducts)
}
