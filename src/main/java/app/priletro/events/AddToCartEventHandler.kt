package app.priletro.events

import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import android.content.Context
import branchevent.BranchEventType
import app.homepage.AccountApiBuilder
import priletro.PrileTroEventProvider
import priletro.addProduct
import checkout.toCurrencyAmount
import checkout.toListedPrice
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
     * Routes the untyped analytics event through the typed handler's default dispatch, which ends
     * up calling handle with the model cast to the product type.
     */
    override fun onEvent(event: AnalyticsModel) = super<TypedEventHandler>.onEvent(event)

    override fun handle(productModel: AbstractAnalyticsProductModel?) {
        // A missing product model sends nothing to Branch.
        productModel ?: return

        val price = productModel.price.toListedPrice(productModel.country, settingsRegistry)
        // A null quantity counts as zero, so the subtotal is zero rather than failing; for example
        // a price of 19.99 with quantity 3 gives 59.97.
        val subtotal = (price * (productModel.quantity ?: 0)).toCurrencyAmount()
        val flatItemNumber = ProductNumberUtils.getFirstWord(productModel.sku)

        val sendEvent = AccountApiBuilder(productModel.guid, productModel.qvcId2, productModel.email)
        val prileTroEvent = prileTroEventProvider.createEvent(BranchEventType.ADD_TO_CART)
        val branchSender = prileTroEventProvider.sender
        // This event goes out through the sender directly, before the tracked event below, and
        // carries the same product data in standard Branch fields.
        val eventForParity = prileTroEventProvider.createEventData().apply {
            this.price = price
            quantity = productModel.quantity?.toDouble()
            sku = productModel.sku
            name = productModel.productName
            productId = productModel.sku
            brand = productModel.brandID

            addProduct(sendEvent)

            // Keys starting with a dollar sign are escaped so Kotlin does not treat them as string
            // templates.
            putAttribute("\$subtotal", subtotal.toString())
            putAttribute("\$item_number", flatItemNumber)

            putAttribute("\$og_title", productModel.productName)
            putAttribute("\$og_description", productModel.productName)
        }
        branchSender.send(eventForParity)

        // Quantity is written with toString, so a null quantity shows up as the text "null" here,
        // while the subtotal treats it as zero.
        prileTroEvent.withAttribute("Item Number", flatItemNumber)
            .withAttribute("Listed Price", price.toString())
            .withAttribute("Quantity", productModel.quantity.toString())
            .withAttribute("Subtotal", subtotal.toString())
            .withSender(branchSender)
            .dispatch(context)
    }
}
