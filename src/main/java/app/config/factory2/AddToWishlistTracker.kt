package app.config.factory2

import android.content.Context
import app.analytics16.AnalyticsFactory
import app.analytics16.BranchHelper
import app.analytics16.BranchHelper.applyUserInfo
import app.analytics16.PrileTroUserInfo
import app.checkout3.TaxCalculator
import app.product.AbstractProductInfo
import analytics.events.TypedEventHandler
import analytics.view.AnalyticsModel
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.ProductNumberUtils
import io.branch.referral.util.BRANCH_STANDARD_EVENT

class AddToWishlistTracker(
    private val prileTroEventProvider: AnalyticsFactory,
    @ApplicationContext private val context: Context,
    private val settingsRegistry: SettingsRegistry
) : TypedEventHandler<AbstractProductInfo> {

    override fun onEvent(analyticsModel: AnalyticsModel?) {
        // Only forwards to the inherited implementation.
        super.onEvent(analyticsModel)
    }

    /**
     * A null product logs no event.
     */
    override fun handle(product: AbstractProductInfo?) {
        product ?: return

        val currency = BranchHelper.currencyForCountry(product.countryCode)
        // The tax-adjusted price is reported both in the product metadata and as "Listed Price",
        // not the raw product.price.
        val price = TaxCalculator.calculateTaxAmount(product.price, product.countryCode, settingsRegistry)
        val itemNumber = ProductNumberUtils.getFirstWord(product.sku)
        // An item number of "A123" gives the content id "product.A123".
        val contentId = "product.${itemNumber}"
        val userInfo = PrileTroUserInfo(product.guid, product.qvcId2, product.customerEmail)

        val event = prileTroEventProvider.createEvent(BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST)
        val branchUniversalObject = prileTroEventProvider.createBranchTracker()

        // The same tracker object gets the metadata and the content id and is the event's only
        // content item. Configure it fully before logEvent.
        val branchUniversalObjects = arrayOf(branchUniversalObject)
        val productProperties = prileTroEventProvider.createProperties()
            .setProductName(product.name)
            .setPrice(price, currency)
            .setSku(product.sku)
            .setProductVariant(product.sku)
            .setProductBrand(product.brandId)

        branchUniversalObject.setContentMetadata(
            productProperties.applyUserInfo(userInfo)
                .addCustomMetadata("\$item_number", itemNumber)
                .addCustomMetadata("\$og_title", product.name)
                .addCustomMetadata("\$og_description", product.name)
        )
        branchUniversalObject.setCanonicalIdentifier(contentId)
        event.setDescription("ADD_TO_WISHLIST")
            .addCustomDataProperty("Item Number", itemNumber)
            .addCustomDataProperty("Listed Price", price.toString())
            .addContentItems(*branchUniversalObjects)
            .logEvent(context)
    }
}
