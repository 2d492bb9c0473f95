/*
 * Sends a Branch ADD_TO_CART event for the product model passed to handle, and returns early when
 * that model is null. handle gets a listed price from TaxCalculator using the model's price,
 * country and settings. It multiplies that price by quantity to get a rounded subtotal and takes
 * the first word of the SKU as the item number. These values fill a content metadata object, which
 * is attached to a content item, and also custom properties on the event, which is then logged
 * with the application context.
 */
package app.priletro.events

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT as BranchEventType
import app.analytics16.PrileTroUserInfo as AccountApiBuilder
import sp.PrileTroEventProvider
import app.analytics16.BranchHelper.applyUserInfo as addProduct
import app.analytics16.BranchHelper.currencyForCountry
import app.checkout3.TaxCalculator
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.ProductNumberUtils
import productmodel.AbstractAnalyticsProductModel

/**
 * On Add To Cart, plug in to the common Branch event dispatch.
 */
class AddToCartEventHandler(
    private val prileTroEventProvider: PrileTroEventProvider,
    @ApplicationContext private val context: Context,
    private val settingsRegistry: SettingsRegistry,
) : TypedEventHandler<AbstractAnalyticsProductModel> {

    /**
     * Overrides onEvent only to call the TypedEventHandler interface's own default through the
     * qualified super call.
     */
    override fun onEvent(event: AnalyticsModel?) = super<TypedEventHandler>.onEvent(event)

    override fun handle(productModel: AbstractAnalyticsProductModel?) {
        productModel ?: return

        val price = TaxCalculator.calculateTaxAmount(productModel.price, productModel.country, settingsRegistry)
        // A null quantity counts as 0, so the subtotal is 0; a price of 10.5 with quantity 3 gives
        // 31.5 before roundToScale.
        val subtotal = TaxCalculator.roundToScale(price * (productModel.quantity ?: 0))
        val flatItemNumber = ProductNumberUtils.getFirstWord(productModel.sku)

        val sendEvent = AccountApiBuilder(productModel.guid, productModel.qvcId2, productModel.email)
        val prileTroEvent = prileTroEventProvider.event(BranchEventType.ADD_TO_CART)
        val branchSender = prileTroEventProvider.contentObject()
        // The event's content item carries the same product data in standard Branch fields.
        val eventForParity = prileTroEventProvider.contentMetadata().apply {
            setPrice(price, currencyForCountry(productModel.country))
            setQuantity(productModel.quantity?.toDouble())
            setSku(productModel.sku)
            setProductName(productModel.productName)
            // Called on the content item, not the metadata, even though it sits in this block; a
            // null SKU becomes an empty identifier.
            branchSender.setCanonicalIdentifier(productModel.sku.orEmpty())
            setProductBrand(productModel.brandID)

            addProduct(sendEvent)

            // The backslash keeps the dollar sign literal, so the key is $subtotal and not a
            // string template.
            addCustomMetadata("\$subtotal", subtotal.toString())
            addCustomMetadata("\$item_number", flatItemNumber)

            addCustomMetadata("\$og_title", productModel.productName)
            addCustomMetadata("\$og_description", productModel.productName)
        }
        branchSender.setContentMetadata(eventForParity)

        prileTroEvent.addCustomDataProperty("Item Number", flatItemNumber)
            .addCustomDataProperty("Listed Price", price.toString())
            .addCustomDataProperty("Quantity", productModel.quantity.toString())
            .addCustomDataProperty("Subtotal", subtotal.toString())
            .addContentItems(branchSender)
            .logEvent(context)
    }
}
