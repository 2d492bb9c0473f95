/*
 * Renders the related-items carousel as a selectable page module. When a settings flag allows it,
 * bindLayout builds a RelatedItemsPagerAdapter. The adapter's click callback logs analytics,
 * tracks the deep link and opens the cart, and its price callback asks the injected price
 * strategy. Otherwise the section is hidden.
 */
package app.pdp.relateditems

import android.os.Bundle
import app.module.BaseModelView
import app.productdetail2.AnalyticsTracker
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.product2.OptionValue
import com.evtetra.R
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.v2.pdp.modules.productRelatedItems.ProductRelatedItemsModuleLayout

class ProductRelatedItemsModule(private val settingsRegistry: SettingsRegistry,
                                private val pdpNavigator: ProductDetailNavigator,
                                private val pdpRelatedItemsPriceStrategy: RelatedItemPriceStrategy,
                                private val analyticsUtilsWrapper: ProductDetailAnalytics,
                                private val productRelatedItemsEmitter: AnalyticsTracker) : BaseModuleView<ProductRelatedItemsModuleLayout, RelatedItemsModel>() {

    /**
     * Binder that hands a ready module instance to the base model-view machinery.
     */
    class Factory(impl: ProductRelatedItemsModule) : BaseModelView.BaseViewBinder<ProductRelatedItemsModule, RelatedItemsModel>(impl)

    override fun getLayoutId(): Int =
        R.layout.product_related_items_module

    override fun isSelectable(): Boolean = true

    override fun bindLayout(layout: ProductRelatedItemsModuleLayout, model: RelatedItemsModel) {
        // The flag defaults to true, so the carousel shows when the setting is absent.
        if (settingsRegistry.getBoolean("related-items-carousel-enabled", true)) {
            // The page count passed to the pager equals the zone size, which matches the adapter's
            // getCount.
            layout.bindPager(createCarouselAdapter(model.relatedItemsZone, model.recommendationZoneId), model.relatedItemsZone.size)
            layout.setRelatedItemsZoneHeader(model.headerTitle)
            productRelatedItemsEmitter.trackRelatedItems(model)
        } else {
            layout.hideRelatedItems()
        }
    }

    private fun createCarouselAdapter(cs: List<OptionValue>, zoneId: String): RelatedItemsPagerAdapter {
        // The referring product number comes from the inherited model, not from a parameter.
        return RelatedItemsPagerAdapter(cs, model.productNumber, zoneId, createClickLambda(), createPriceLambda())
    }

    private fun createPriceLambda(): (OptionValue) -> Double = { pdpRelatedItemsPriceStrategy.priceOf(it) }

    /**
     * Each tap runs related-item view analytics, then deep-link tracking, then navigation to the
     * cart, all with the same bundle.
     */
    private fun createClickLambda(): (Bundle) -> Unit = { args ->
        analyticsUtilsWrapper.trackRelatedItemsView(model, args)
        productRelatedItemsEmitter.trackDeepLink(args)
        pdpNavigator.showCart(args)
    }
}
