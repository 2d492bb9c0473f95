/*
 * Sends product-detail analytics to one CheckoutEventHandler and keeps no state between calls.
 * trackProductView emits three events in a fixed order: the event from createProductView, a
 * generic model tagged PRODUCT_VIEW, and a model built by a CheckoutModelFactory from an OrderLine
 * and a ProductModel. In that ProductModel only brandName and itemNumber come from the details.
 * The other fields hold empty, zero or fixed values. trackOptionSelection emits only the select
 * event.
 */
package app.analytics.pdp

import analytics.view.createProductSelect
import analytics.view.createProductView
import app.analytics.checkout.CheckoutModelFactory
import app.cms.SoldeLioGenericAnalyticsModel
import javax.inject.Provider
import app.product2.DisposalDetails
import app.product2.OrderLine
import app.product2.ProductKind
import app.product2.ProductModel
import app.product2.StockAvailability
import app.product5.OptionSelection
import app.product5.ProductDetailsModel
import com.evtetra.analytics.AnalyticsEventType
import com.evtetra.analytics.CheckoutEventHandler

/**
 * Tracks the `ProductView` events for product details and the `ProductSelect` event for a chosen option.
 */
class ProductViewAnalyticsTracker(
    private val analytics: CheckoutEventHandler,
    private val productViewAnalyticsModelBuilderProvider: Provider<CheckoutModelFactory>,
) {
    fun trackProductView(productDetailsModel: ProductDetailsModel, optionSelectionModel: OptionSelection) {
        analytics.handle(createProductView(productDetailsModel, optionSelectionModel))
        // The generic model carries the short description as itemName and the product number in
        // its customerId field.
        analytics.handle(
            SoldeLioGenericAnalyticsModel(
                itemName = productDetailsModel.shortDescription,
                customerId = productDetailsModel.productNumber,
                eventType = AnalyticsEventType.PRODUCT_VIEW,
            ),
        )
        // Provider.get() runs on every view, so the provider's scoping decides whether the factory
        // is shared. The OrderLine takes its unit price from qvcPrice and its list price from
        // qvcPriceMax.
        analytics.handle(
            productViewAnalyticsModelBuilderProvider.get().toAnalyticsModel(
                OrderLine(
                    productNumber = productDetailsModel.productNumber,
                    description = productDetailsModel.shortDescription,
                    isGroup = productDetailsModel.hasGroupProducts(),
                    categoryCode = productDetailsModel.primaryClassCode,
                    unitPrice = productDetailsModel.pricing.qvcPrice,
                    listPrice = productDetailsModel.pricing.qvcPriceMax,
                ),
                ProductModel(
                    productNumber = "",
                    brandName = productDetailsModel.brandName,
                    type = ProductKind.GROUP,
                    shortDescription = "",
                    canonicalUrl = "",
                    availableToSellIndicator = StockAvailability.OUT_OF_STOCK,
                    styles = emptyMap(),
                    average = 0f,
                    ratingsCount = 0,
                    primaryClassCode = "",
                    protectionPlans = emptyList(),
                    disposalDetails = DisposalDetails(),
                    itemNumber = productDetailsModel.itemNumber,
                    brandId = "",
                    brandUrl = "",
                    longDescription = "",
                    baseImageUrl = "",
                ),
            ),
        )
    }

    /**
     * Unlike trackProductView, this sends a single event and builds no factory model.
     */
    fun trackOptionSelection(productDetailsModel: ProductDetailsModel, optionSelectionModel: OptionSelection) {
        analytics.handle(createProductSelect(productDetailsModel, optionSelectionModel))
    }
}
