package orders

import analytics.events.TypedEventHandler
import android.content.Context
import app.analytics16.BranchHelper.applyUserInfo
import app.analytics16.BranchHelper.currencyForCountry
import app.analytics16.PrileTroUserInfo
import app.checkout3.TaxCalculator
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.ProductNumberUtils
import coupon.analytics.OrderAnalyticsModel
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import sp.PrileTroEventProvider

/**
 * On a placed order, logs Branch's PURCHASE event with one content item for each ordered product,
 * in the same form as the initiate-purchase event: tax-adjusted prices, item numbers and the
 * customer's identity.
 */
class OrderEventTracker(
    private val prileTroEventProvider: PrileTroEventProvider,
    @ApplicationContext private val context: Context,
    private val settingsRegistry: SettingsRegistry
) : TypedEventHandler<OrderAnalyticsModel> {

    /**
     * A null order logs no event.
     */
    override fun handle(order: OrderAnalyticsModel?) {
        order ?: return

        val currency = currencyForCountry(order.country)
        val total = TaxCalculator.calculateTaxAmount(order.orderTotal, order.country, settingsRegistry)
        val userInfo = PrileTroUserInfo(order.guid, order.qvcId2, order.customerEmail)

        val purchaseEvent = prileTroEventProvider.event(BRANCH_STANDARD_EVENT.PURCHASE)
            .setTransactionID(order.orderId)
            .setCurrency(currency)
            .setRevenue(total)
            .setShipping(order.orderShippingCharge ?: 0.0)
            .setCoupon(order.promoCode)
            .addCustomDataProperty("Order Number", order.receiptNumber.toString())
            .addCustomDataProperty("Total", total.toString())

        order.productOrderAnalyticsModels.forEach { orderedProduct ->
            val price = TaxCalculator.calculateTaxAmount(orderedProduct.price, order.country, settingsRegistry)
            val subtotalPrice = TaxCalculator.roundToScale(orderedProduct.quantity * price)
            val itemNumber = ProductNumberUtils.getFirstWord(orderedProduct.sku)
            val productMetadata = prileTroEventProvider.contentMetadata()
                .setProductName(orderedProduct.name)
                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                .setPrice(price, currency)
                .setQuantity(orderedProduct.quantity.toDouble())
                .setSku(orderedProduct.sku)
                .setProductVariant(orderedProduct.sku)
                .setProductBrand(orderedProduct.brand)
                .applyUserInfo(userInfo)
                .addCustomMetadata("\$og_title", orderedProduct.name)
                .addCustomMetadata("\$item_number", itemNumber)
                .addCustomMetadata("\$subtotal", subtotalPrice.toString())
            purchaseEvent.addContentItems(
                prileTroEventProvider.contentObject()
                    .setCanonicalIdentifier("product.$itemNumber")
                    .setContentMetadata(productMetadata)
            )
        }

        // Logged after the loop so the event goes out with every product attached.
        purchaseEvent.logEvent(context)
    }
}
