package app.settings.cart

import android.content.Context
import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import app.analytics16.AnalyticsFactory
import app.analytics16.BranchHelper
import app.analytics16.BranchHelper.applyUserInfo
import app.analytics16.PrileTroUserInfo
import app.cart.item.ProductItem
import app.checkout3.TaxCalculator
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.ProductNumberUtils
import io.branch.referral.util.BRANCH_STANDARD_EVENT

/**
 * On a product view, logs Branch's VIEW_ITEM event for the viewed product, in the same form as the
 * wishlist event: the tax-adjusted selling price, the item number and the customer's identity.
 */
class BranchItemViewTracker(
    private val prileTroEventProvider: AnalyticsFactory,
    @ApplicationContext private val context: Context,
    private val settingsRegistry: SettingsRegistry
) : TypedEventHandler<ProductItem> {

    override fun onEvent(analyticsModel: AnalyticsModel?) {
        super.onEvent(analyticsModel)
    }

    /**
     * A null product logs no event.
     */
    override fun handle(product: ProductItem?) {
        product ?: return

        val currency = BranchHelper.currencyForCountry(product.countryCode)
        val price = TaxCalculator.calculateTaxAmount(product.currentSellingPrice, product.countryCode, settingsRegistry)
        val itemNumber = ProductNumberUtils.getFirstWord(product.sku ?: product.productID)
        val userInfo = PrileTroUserInfo(product.guid, product.qvcId2, product.customerEmail)

        val event = prileTroEventProvider.createEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
        val branchUniversalObject = prileTroEventProvider.createBranchTracker()
        val productProperties = prileTroEventProvider.createProperties()
            .setProductName(product.name)
            .setPrice(price, currency)
            .setSku(product.sku)
            .setProductBrand(product.brandId)

        branchUniversalObject.setContentMetadata(
            productProperties.applyUserInfo(userInfo)
                .addCustomMetadata("\$item_number", itemNumber)
                .addCustomMetadata("\$og_title", product.name)
        )
        branchUniversalObject.setCanonicalIdentifier("product.$itemNumber")
        event.setDescription("VIEW_ITEM")
            .addCustomDataProperty("Item Number", itemNumber)
            .addCustomDataProperty("Listed Price", price.toString())
            .addContentItems(branchUniversalObject)
            .logEvent(context)
    }
}
