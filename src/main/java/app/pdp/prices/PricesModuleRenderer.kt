/*
 * Binds product price data onto a ProductPricesModuleLayout's views as the base
 * PricesBindStrategy, with several hooks that do nothing or return empty values. showPrices fills
 * the selection message and price range and calls bindQvcPrice when there are sale prices. It then
 * sets QVC price visibility from isQvcPriceLower, which defers to the overridable isDiscounted.
 * bindSummary shows offer-end, multi-quantity and shipping discount texts, gating the offer-end
 * text on two boolean settings and a price-code list read from SettingsRegistry. Prices are
 * formatted through CurrencyFormatter with the JPY code.
 */
package app.pdp.prices

import android.view.View
import app.alarms.CurrencyFormatter
import app.product.info.LinkInformationModel
import app.product2.AtsDetails
import app.product2.DeliveryDateRange2
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.resources9.ResourceIdsPrimary
import com.evtetra.integratedexperience.ui.user.ClickAction
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.dcp.model.review.ReviewStatistics
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout
import pdp.prices.PricesBindStrategy
import pdp.prices.ProductPricesModel
import pdp.prices.SelectionPricesModel
import pricing.PriceDescriptionAttributes
import pricing.PriceTextModel
import java.util.Date
import java.util.TreeSet

open class PricesModuleRenderer(
    private val settings: SettingsRegistry
) : PricesBindStrategy {

    override fun showCreditTerms(
        layout: ProductPricesModuleLayout,
        productModel: ProductModel
    ) {
        // Do nothing
    }

    override fun createPriceModel(
        pricesModel: ProductPricesModel,
        productModel: ProductModel,
        statistics: ReviewStatistics?,
        optionSelectionModel: OptionSelectionModel?
    ): PriceTextModel {
        // Returns a fresh default PriceTextModel whatever the inputs are.
        return PriceTextModel()
    }

    override fun bindPriceItem(
        layout: ProductPricesModuleLayout,
        productModel: ProductModel,
        productAvailabilityType: AtsDetails,
        date: Date?,
        deliveryDateRange: DeliveryDateRange2?,
        optionSelectionModel: OptionSelectionModel?
    ) {
    }

    /**
     * Steps run in order: message, price range, sale price text, QVC visibility, then isEnabled
     * suppression, then installment text; later steps overwrite visibility set by earlier ones.
     */
    override fun showPrices(layout: ProductPricesModuleLayout, pricesModel: SelectionPricesModel) {
        val currency = pricesModel.currency
        layout.binding.tvOTOPriceMessage.text = currency
        // The currency value doubles as the message text; null or empty hides the view.
        layout.binding.tvOTOPriceMessage.visibility =
            if (currency.isNullOrEmpty()) View.GONE else View.VISIBLE

        // tvOTOPrice is made visible even when the range formats to an empty string.
        val priceFormatted = formatPriceRange(pricesModel.priceValues)
        layout.binding.tvOTOPrice.text = priceFormatted
        layout.binding.tvOTOPrice.visibility = View.VISIBLE

        if (!pricesModel.salePrices.isEmpty()) {
            bindQvcPrice(layout, pricesModel.salePrices, pricesModel.pricesModel, pricesModel.installmentPrices)
        }

        val qvcHigher = isQvcPriceLower(pricesModel)
        // With one price the three QVC views are set both ways; with several, a false result
        // leaves them as they were.
        if (pricesModel.priceValues.size == 1) {
            layout.binding.tvQVCPrice.visibility = if (qvcHigher) View.VISIBLE else View.GONE
            layout.binding.tvQVCLabel.visibility = if (qvcHigher) View.VISIBLE else View.GONE
            layout.binding.qvcPriceTaxable.visibility = if (qvcHigher) View.VISIBLE else View.GONE
        } else {
            if (qvcHigher) {
                layout.binding.tvQVCPrice.visibility = View.VISIBLE
                layout.binding.tvQVCLabel.visibility = View.VISIBLE
                layout.binding.qvcPriceTaxable.visibility = View.VISIBLE
            }
        }
        val priceText = layout.binding.tvOTOPrice
        // tvOTOPrice was just made visible, so only isEnabled decides here; qvcPriceTaxable keeps
        // the visibility set above.
        if (pricesModel.isEnabled && priceText.visibility == View.VISIBLE) {
            layout.binding.tvQVCPrice.visibility = View.GONE
            layout.binding.tvQVCLabel.visibility = View.GONE
        }

        // Example: listPrices {1000.0, 2000.0} and productId A1 append the formatted low - high
        // range, a slash and A1 to the installment label. An empty set leaves installmentText
        // untouched.
        if (!pricesModel.listPrices.isEmpty()) {
            val priceAndId =
                String.format(
                    "%s/%s", formatPriceRange(pricesModel.listPrices),
                    pricesModel.productId
                )

            val installmentText = layout.context.getString(ResourceIdsPrimary.installmentPriceLabel) +priceAndId

            layout.binding.installmentText.text = installmentText
        }
    }

    override fun formatPriceLabel(
        pricesModel: ProductPricesModel
    ): String = ""

    override fun requestOffers(
        linkInformation: LinkInformationModel?
    ): ClickAction<Unit>? {
        return null
    }

    /**
     * Treats the TreeSet's first and last as low and high. {1500.0} gives one formatted price,
     * {1000.0, 3000.0} gives both joined by " - ", and an empty set gives "".
     */
    fun formatPriceRange(priceList: TreeSet<Double>): String {
        return when {
            priceList.isEmpty() -> ""
            priceList.first() != priceList.last() -> {
                val price1 = CurrencyFormatter.formatPriceWithCode(priceList.first(), "JPY")
                val price2 = CurrencyFormatter.formatPriceWithCode(priceList.last(), "JPY")
                "$price1 - $price2"
            }
            else -> CurrencyFormatter.formatPriceWithCode(priceList.first(), "JPY")
        }
    }

    /**
     * True only when priceCode is non-null, both endtime flags are on (each defaults to off), and
     * the code appears in the comma-separated offer-end-date-price-codes setting. Entries are
     * matched exactly, without trimming.
     */
    fun isOfferEndDateEnabled(priceCode: String?): Boolean {
        if (priceCode == null) return false

        val dailyDealsFlag = settings.getBoolean("endtime.pdp.messaging.dailydeals.enabled", false)
        val easyPayFlag = settings.getBoolean("endtime.pdp.messaging.easypay.enabled", false)
        if (!dailyDealsFlag || !easyPayFlag) return false

        val priceCodes = settings.getString("offer-end-date-price-codes")?.split(",") ?: emptyList()
        return priceCodes.contains(priceCode)
    }

    /**
     * Strict comparison: equal prices give false.
     */
    protected open fun isDiscounted(
        qvcPrice: Double,
        salePrice: Double,
        productPricesModel: ProductPricesModel
    ): Boolean {
        return qvcPrice > salePrice
    }


    /**
     * Empty priceValues counts as true, so the QVC views are shown. Example: priceValues {800.0,
     * 1200.0} and salePrices {900.0, 1100.0} compare 1100.0 against 800.0 and give true.
     */
    fun isQvcPriceLower(pricesModel: SelectionPricesModel): Boolean {
        if (pricesModel.priceValues.isEmpty()) return true

        // first() is the TreeSet's smallest value under natural ordering.
        val highestPrice = pricesModel.priceValues.first()
        // Uses the largest sale price, or priceAmount when there are no sale prices.
        val qvcPrice = (if (pricesModel.salePrices.isEmpty()) {
            pricesModel.priceAmount
        } else {
            pricesModel.salePrices.last()
        })

        return isDiscounted(qvcPrice, highestPrice, pricesModel.pricesModel)
    }

    open fun bindQvcPrice(
        layout: ProductPricesModuleLayout,
        qvcPricesList: TreeSet<Double>,
        pricesModel: ProductPricesModel,
        set: TreeSet<Double>?
    ) {
        // The view text and the accessibility description come from the same formatted range; an
        // empty list leaves both unchanged.
        if (!qvcPricesList.isEmpty()) {
            val qvcPriceString = formatPriceRange(qvcPricesList)
            layout.binding.tvQVCPrice.text = qvcPriceString
            layout.binding.tvQVCPrice.contentDescription = layout.context.getString(ResourceIdsPrimary.qvcPriceContentDescription, qvcPriceString)
        }
    }

    override fun bindSummary(
        layout: ProductPricesModuleLayout,
        pricesModel: ProductPricesModel
    ) {
        // The offer-end text hides if it is null or empty, or if isOfferEndDateEnabled rejects the
        // special price type code.
        val pricingOfferVisible = isOfferEndDateEnabled(pricesModel.specialPriceTypeCode)
        layout.binding.tvOfferTimeDetails.text = pricesModel.pricingOfferEndText

        layout.binding.tvOfferTimeDetails.visibility =
            if (pricesModel.pricingOfferEndText.isNullOrEmpty() || !pricingOfferVisible) View.GONE else View.VISIBLE

        // Each discount text is bound as given and hidden when null or empty.
        layout.binding.tvDiscount.text = pricesModel.multiQuantityDiscountText
        layout.binding.tvDiscount.visibility =
            if (pricesModel.multiQuantityDiscountText.isNullOrEmpty()) View.GONE else View.VISIBLE

        layout.binding.tvShippingDiscount.text = pricesModel.shippingHandlingDiscountText
        layout.binding.tvShippingDiscount.visibility =
            if (pricesModel.shippingHandlingDiscountText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun loadCreditTerms(priceCode: String, date: Date?): PriceDescriptionAttributes {
        return PriceDescriptionAttributes.empty
    }

    companion object
}
