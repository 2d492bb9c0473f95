package com.garnora.granifysdk

import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.config.GranifyConfiguration
import com.garnora.granifysdk.models.Carter
import com.garnora.granifysdk.models.DisplayStatus
import com.garnora.granifysdk.models.ErrorType
import com.garnora.granifysdk.models.MatchingGroup
import com.garnora.granifysdk.models.Navigator
import com.garnora.granifysdk.models.Order
import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.models.WishListItem
import com.garnora.granifysdk.processor.SDKProcessor

/**
 * Public entry point. Each method forwards unchanged to the single shared SDK instance, so every
 * caller in the process reaches the same state.
 */
object Granify {
    /**
     * Created when Granify is first accessed, before activation. Calls made before activateGranify
     * still reach this same object.
     */
    internal val instance = SDK(SDKProcessor())

    /**
     * After the SDK activation more tasks can be run.
     */
    @JvmStatic
    fun activateGranify(configuration: GranifyConfiguration) {
        // Per the note above, tasks beyond this call depend on activation having run first.
        instance.activateGranify(configuration)
    }

    /**
     * Clears current shopper id.
     */
    @JvmStatic
    fun clearShopperId() {
        instance.clearShopperId()
    }

    /**
     * Overrides the label of the inline view.
     * @param label
     */
    @JvmStatic
    fun overrideGranifyInlineView(label: String?) {
        // A null label is passed through as given.
        instance.overrideInlineViewLabelString(label)
    }

    /**
     * Register a group assignment provider callback.
     */
    @JvmStatic
    fun registerGroupAssignmentProvider(provider: () -> MatchingGroup) {
        instance.registerGroupAssignmentProvider(provider)
    }

    /**
     * Resets the current session.
     */
    private fun resetSession() {
        // Private and not called anywhere in this object, so resetting a session is not part of
        // the public API.
        instance.resetSession()
    }

    /**
     * Sets a childSiteID
     * @param childSiteId sets child site id
     */
    @JvmStatic
    fun setChildSiteId(childSiteId: SiteIdentifier?) {
        instance.setChildSiteId(childSiteId)
    }

    /**
     * Sets the current product.
     *
     * @param sku sets current product sku
     * @param productId sets current product productId
     */
    @JvmStatic
    fun setCurrentProduct(
        sku: String,
        productId: String
    ) {
        instance.setCurrentProduct(sku, productId)
    }

    /**
     * Sets the restriction state
     *
     * @param restrictionState sets the restriction state
     */
    @JvmStatic
    fun setRestrictionState(restrictionState: RestrictionState) {
        instance.setRestrictionState(restrictionState)
    }

    /**
     * Sets the user/shopper id.
     * @param shopperId sets shopper id
     */
    @JvmStatic
    fun setShopperId(shopperId: String) {
        instance.setShopperId(shopperId)
    }

    /**
     * Shows the inline campaign view for given campaign ID
     *
     * @param campaignId - Campaign ID
     */
    @JvmStatic
    fun showCampaign(campaignId: String) {
        instance.showCampaign(campaignId)
    }

    /**
     * Binds to block for error reporting.
     *
     * @param handler Error Handler
     */
    @JvmStatic
    fun subscribeErrorReporting(handler: (ErrorType, String) -> Unit) {
        instance.subscribeErrorReporting(handler)
    }

    /**
     * Binds to callback for matching group assignments.
     *
     * @param handler - a match handler
     */
    @JvmStatic
    fun subscribeGroupAssigned(handler: (matchingGroups: MatchingGroup?) -> Unit) {
        // The handler's argument is nullable, so it may be called without any group.
        instance.subscribeGroupAssigned(handler)
    }

    /**
     * Binds to callback to message shown events.
     */
    @JvmStatic
    fun subscribeMessageShown(handler: (displayStatus: DisplayStatus) -> Unit) {
        instance.subscribeMessageShown(handler)
    }

    /**
     * Tracks user interaction with the cart.
     *
     * @param items - a map of products in cart mapped with their quantities
     */
    @JvmStatic
    fun trackCart(items: Map<Product, Int>) {
        instance.trackCart(items)
    }

    /**
     * Tracks an order placed by the user.
     *
     * @param details - order details
     */
    @JvmStatic
    fun trackOrder(details: Order) {
        instance.trackOrder(details)
    }

    /**
     * Tracks a page visit by the user.
     *
     * @param pageIdentifier         the page identifier
     * @param activity               Android activity object
     * @param navigator              a navigator implementation
     * @param safeArea               a provider for safe area in the viewport
     * @param scrollableView         instance of view conforming ScrollableView interface
     * @param pageRestrictionState   Allows the site to specify a restriction state on the page level
     */
    @JvmStatic
    @JvmOverloads
    fun trackPageView(
        pageIdentifier: PageIdentifier,
        activity: FragmentActivity,
        navigator: Navigator,
        safeArea: (() -> SliderMargins?)? = null,
        scrollableView: ScrollableView? = null,
        pageRestrictionState: RestrictionState = RestrictionState.UNRESTRICTED
    ) {
        // safeArea is a provider rather than a value, so margins can be read when they are needed
        // instead of when the page is tracked.
        instance.trackPageView(
            pageIdentifier,
            activity,
            navigator,
            safeArea,
            scrollableView,
            pageRestrictionState
        )
    }

    /**
     * Tracks a page visit by the user with fixed safe area margins.
     */
    @Deprecated("Use the overload taking a safe area provider")
    @JvmStatic
    fun trackPageView(
        pageIdentifier: PageIdentifier,
        activity: FragmentActivity,
        navigator: Navigator,
        safeArea: SliderMargins? = null,
        scrollableView: ScrollableView? = null,
        pageRestrictionState: RestrictionState = RestrictionState.UNRESTRICTED
    ) {
        // Wraps the fixed margins in a lambda that always returns the same value, so both
        // overloads reach one implementation. The default arguments here are not @JvmOverloads, so
        // Java callers must pass every argument of this overload.
        instance.trackPageView(
            pageIdentifier,
            activity,
            navigator,
            { safeArea },
            scrollableView,
            pageRestrictionState
        )
    }

    /**
     * Tracks the visit to product detail page.
     *
     * @param products - list of products on product detail page (can be empty if no
     *                   products on the page)
     * @param carter   - current product definition
     */
    @JvmStatic
    fun trackProduct(products: List<Product>, carter: Carter) {
        // products can be empty when the page shows none; carter still describes the current
        // product.
        instance.trackProduct(products, carter)
    }

    /**
     * Tracks user wishlist operation.
     *
     * @param name     wish list name
     * @param contents wish list items
     */
    @JvmStatic
    fun trackWishList(name: String, contents: List<WishListItem>) {
        instance.trackWishList(name, contents)
    }

}
