/*
 * Builds the analytics models for a product view and a price event from an order line, its
 * product, the stored checkout data and the signed-in user's email. Fluent setters store page
 * context (site, store code, category, carousel id and referrer) in mutable fields, which
 * createValues reads into a 24-slot array. These setters must therefore run before
 * toAnalyticsModel, and their values carry over to every later call until set again. The companion
 * object exposes the category and item-code rules as an extension and static helpers that other
 * classes use.
 */
package app.analytics.checkout

import analytics.view.ProductPriceEvent
import analytics.view.ProductViewAnalyticsModel
import analytics.view.ProductViewEvent2
import app.checkout3.CheckoutMessageHelper
import app.product2.OrderLine
import app.product2.ProductModel
import checkout.AmountFormatter
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.model.dto.cart.ItemCategory
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import config.AppConfiguration

class CheckoutModelFactory(
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val configuration: AppConfiguration,
    private val authenticationStorage: AuthenticationStorage,
    private val priceFormatter: AmountFormatter
) {

    /**
     * The page context fields below stay null until their setters run; createValues treats null or
     * empty as not set.
     */
    private var storeCode: String? = null

    private var category: String? = null

    private var site: String? = null

    private var carouselId: String? = null

    private var referrer: String? = null

    /**
     * Fills the fixed-position analytics values; slots that are not set here stay empty.
     */
    private fun createValues(productSelectionModel: OrderLine): Array<String?> {

        // Slots 16, 19 and 23 are never written here, and slots 8 to 11 are written only when
        // their context value is present.
        val values: Array<String?> = CheckoutMessageHelper.newBlankArray(24)

        // Without a site, the first slot falls back to NSCP; a site that is set is uppercased.
        values[0] = site?.uppercase() ?: "NSCP"
        values[1] = priceFormatter.format(productSelectionModel.weight.toDouble())
        values[2] = productSelectionModel.categoryCode ?: ""
        values[3] = storeCode ?: ""
        values[4] = productSelectionModel.creditTerms.uppercase()
        values[5] = productSelectionModel.quantityLimit?.toString() ?: ""
        values[6] = productSelectionModel.average
        values[7] = productSelectionModel.combinationKey
        // A carousel id fills slot 8 and also marks slot 11 as PRODUCT_CAROUSEL, so these two
        // slots are always set together.
        if (!carouselId.isNullOrEmpty()) {
            values[8] = carouselId
            values[11] = "PRODUCT_CAROUSEL"
        }
        if (!referrer.isNullOrEmpty()) {
            values[9] = referrer
        }
        if (!category.isNullOrEmpty()) {
            values[10] = category?.uppercase()
        }

        values[12] = priceFormatter.format(productSelectionModel.volume?.toDouble() ?: 0.0)
        // Slot 14 compares length with height: equal values give N, and any difference gives Y.
        values[14] = if (productSelectionModel.length == productSelectionModel.height) "N" else "Y"
        values[15] = priceFormatter.format(productSelectionModel.height.toDouble())
        values[18] = productSelectionModel.warehouseCode?.uppercase()
        values[22] = "FULL"
        values[13] = "N"
        values[17] = productSelectionModel.combinationRatios
        values[20] = "N"
        values[21] = "N"

        return values
    }

    /**
     * Null and empty codes both become 000, so a code that is literally 000 is handled the same as
     * a missing one.
     */
    private fun codeOrDefault(code: String?): String = code?.takeIf { it.isNotEmpty() } ?: "000"

    /**
     * Builds the item number from the product number, variant and location code:
     * - fragile items get the dummy values 000 and 000
     * - items without variant and location code get the bare product number
     */
    private fun buildProductCode(productSelectionModel: OrderLine): String {
        val variantId = codeOrDefault(productSelectionModel.variant)
        val locationCode = codeOrDefault(productSelectionModel.locationCode)

        return when {
            productSelectionModel.isFragile -> "${productSelectionModel.productNumber} 000 000"
            // Example: product A1 with a null variant and location 05 gives A1 000 05; with both
            // codes missing it gives just A1.
            locationCode == "000" && variantId == "000" -> productSelectionModel.productNumber
            else -> "${productSelectionModel.productNumber} $variantId $locationCode"
        }
    }

    fun toAnalyticsModel(productSelectionModel: OrderLine, productModel: ProductModel) = run {

        val appId = configuration.appId()
        // The stored CheckoutBO is read twice, once for each field, here and again in
        // createItemModel.
        val w7AccessToken = checkoutBOStorage.get().globalUserId
        val encryptEmail = checkoutBOStorage.get().globalUserEmailId
        val emailId = authenticationStorage.getUserEmail()
        val pageName = ProductAnalyticsUtils.getSelectionPageName(productSelectionModel)
        val categoryItem = productSelectionModel.categoryOf()
        val values = createValues(productSelectionModel)
        val supplierCode = productModel.availableToSellIndicator.code
        val shipping = productModel.pricing?.specialPriceType?.code
        // isNewItem is the inverse of the suppress flag, and it stays null when the product has no
        // pricing.
        val price = productModel.pricing?.let { !it.isSupressQvcPriceIndicator }
        val productName = productModel.brandName
        val caption = productModel.brandId
        val bestSellerCategory = productModel.categories?.map { bestSellerCat ->
            ItemCategory(
                name = bestSellerCat.name,
                productCategoryId = bestSellerCat.id
            )
        }
        val itemNumber = buildProductCode(productSelectionModel)

        // Null slots from createValues are turned into empty strings before the array goes into
        // the model.
        ProductViewAnalyticsModel(
            productSelectionModel = productSelectionModel,
            countryCode = appId,
            guid = w7AccessToken,
            qvcId2 = encryptEmail,
            customerEmail = emailId,
            pageId = pageName,
            category = categoryItem,
            attributes = values.map { it.orEmpty() }.toTypedArray(),
            isNewItem = price,
            availableToSellIndicator = supplierCode,
            onAirType = shipping,
            brandId = caption,
            brandName = productName,
            categories = bestSellerCategory,
            sku = itemNumber
        )
    }

    /**
     * The currency is fixed to JPY, here and in createItemModel.
     */
    fun createCurrencyModel(productModel: ProductModel, productSelectionModel: OrderLine) =
        ProductViewEvent2(
            productModel,
            productSelectionModel,
            "JPY"
        )

    /**
     * Builds the price event straight from the order line's prices and codes, plus the same user
     * identifiers that toAnalyticsModel uses. It does not read the page context fields.
     */
    fun createItemModel(productSelectionModel: OrderLine): ProductPriceEvent {
        val appId = configuration.appId()
        val itemNumber = productSelectionModel.itemNumber
        val listPrice = productSelectionModel.listPrice
        val unitPrice = productSelectionModel.unitPrice
        val description = productSelectionModel.description
        val binCode = productSelectionModel.binCode
        val categoryCode = productSelectionModel.categoryCode
        val warehouseCode = productSelectionModel.warehouseCode
        val w7AccessToken = checkoutBOStorage.get().globalUserId
        val encryptEmail = checkoutBOStorage.get().globalUserEmailId
        val emailId = authenticationStorage.getUserEmail()
        return ProductPriceEvent(
            country = appId,
            itemNumber = itemNumber,
            originalPrice = listPrice,
            listedPrice = unitPrice,
            productName = description,
            primaryClassCode = binCode,
            currencyCode = "JPY",
            brandID = categoryCode,
            guid = w7AccessToken,
            qvcId2 = encryptEmail,
            specialPriceCode = warehouseCode,
            customerEmail = emailId,
        )
    }

    /**
     * Each setter returns this factory for chaining. Passing null clears the value, so
     * createValues then skips or defaults that slot.
     */
    fun setReferrer(referrer: String?) = apply {
        this.referrer = referrer
    }

    fun setCarouselId(carouselId: String?) = apply {
        this.carouselId = carouselId
    }

    fun setCategory(category: String?) = apply {
        this.category = category
    }

    fun setStoreCode(storeCode: String?) = apply {
        this.storeCode = storeCode
    }

    fun setSite(site: String?) = apply {
        this.site = site
    }

    companion object {
        /**
         * Hazardous lines always map to GROUP; every other line uses its bin code passed through
         * safeUpper.
         */
        fun OrderLine.categoryOf() =
            if (isHazardous) {
                "GROUP"
            } else {
                binCode.safeUpper()
            }

        /**
         * The selected line's category as toAnalyticsModel sends it (the page label of its page).
         */
        fun createFromSelection(productSelectionModel: OrderLine): String = productSelectionModel.categoryOf()

        /**
         * The line's item code as analytics events send it: the product number alone, or with its
         * variant and location codes ("000" for a missing one); fragile lines always get "000 000".
         */
        fun toSiteCode(productSelectionModel: OrderLine): String {
            // Applies the same rules as buildProductCode, for callers that have no factory
            // instance.
            val variantId = productSelectionModel.variant?.takeIf { it.isNotEmpty() } ?: "000"
            val locationCode = productSelectionModel.locationCode?.takeIf { it.isNotEmpty() } ?: "000"
            return when {
                productSelectionModel.isFragile -> "${productSelectionModel.productNumber} 000 000"
                locationCode == "000" && variantId == "000" -> productSelectionModel.productNumber
                else -> "${productSelectionModel.productNumber} $variantId $locationCode"
            }
        }
    }
}
