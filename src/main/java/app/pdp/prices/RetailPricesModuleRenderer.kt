/*
 * Extends the base price renderer with a retail binding that fills price views from a
 * ProductPricesModel. bindSummary runs the base summary first, then bindPriceViews. bindPriceViews
 * uses isDoublePrice to choose between a single shown price and a regular and special price pair,
 * and may overwrite the shipping-discount text. Prices are formatted in JPY with ranges joined by
 * " ~ ". Discount periods use an M/d date format and string resources from the application
 * context. showPrices adds a trailing colon to the base currency message.
 */
package app.pdp.prices

import android.content.Context
import android.view.View
import app.alarms.CalendarUtils
import app.alarms.CurrencyFormatter
import app.binding3.PricesBaseBinding
import app.di6.ProductTypeCode
import app.product2.DiscountCodeType
import app.product2.TaxableStatus
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout
import pdp.prices.ProductPricesModel
import pdp.prices.SelectionPricesModel

class RetailPricesModuleRenderer(
    @ApplicationContext private val context: Context,
    settingsRegistry: SettingsRegistry,
) : PricesModuleRenderer(settingsRegistry) {

    companion object {
        /**
         * Shared by all instances; formatDiscountPeriod formats both the start and end dates with
         * it.
         */
        private val DATE_FORMAT = CalendarUtils.createDateFormat("M/d")
    }

    private fun bindPriceViews(pricesModel: ProductPricesModel, binding: PricesBaseBinding) {
        binding.tvQVCLabel.text = "${pricesModel.basePriceText}:"

        val primaryPrice = formatPrice(pricesModel)
        val salePrice = formatPriceRange(pricesModel)
        binding.tvQVCPrice.text = primaryPrice
        // With a zero specialPrice, the sale slot repeats the primary price.
        binding.tvOTOPrice.text = if (pricesModel.specialPrice != 0.0) salePrice else primaryPrice
        // The charge line shows only for a non-zero charge flagged as two-man handling, but its
        // text is set in every case.
        binding.tvSHPrice.visibility = if (pricesModel.shippingHandlingChargeValue != 0.0 && pricesModel.shippingHandlingIsTwoManHandling) View.VISIBLE else View.GONE
        binding.tvSHPrice.text = "${context.getString(ResourceIdsPrimary.shippingHandlingChargeLabel)} ${CurrencyFormatter.formatPriceWithCode(pricesModel.shippingHandlingChargeValue, "JPY")}"


        // Here a double price means there is no special price, or the special prices match the QVC
        // prices, so only tvOTOPrice is shown.
        if (isDoublePrice(pricesModel)) {
            binding.tvQVCPrice.visibility = View.GONE
            binding.tvQVCLabel.visibility = View.GONE
            binding.qvcPriceTaxable.visibility = View.GONE

            binding.taxable.visibility = if (isTaxable(pricesModel)) View.VISIBLE else View.GONE
            binding.tvOTOPrice.visibility = View.VISIBLE
        } else {
            binding.tvQVCPrice.visibility = View.VISIBLE
            binding.tvQVCLabel.visibility = View.VISIBLE
            binding.qvcPriceTaxable.visibility = View.VISIBLE

            binding.taxable.visibility = if (isTaxable(pricesModel)) View.VISIBLE else View.GONE

            binding.tvOTOPrice.visibility = View.VISIBLE
            binding.tvOTOPriceMessage.visibility = View.VISIBLE
            // Replaces the unconditional visible set a few lines above with the taxable check.
            binding.qvcPriceTaxable.visibility = if (isTaxable(pricesModel)) View.VISIBLE else View.GONE
        }

        binding.tvOTOPriceMessage.text = "${pricesModel.specialPriceTypeDescription}:"
        // Overrides any visibility set in the branches above, so an empty description hides the
        // message even for a non-double price.
        binding.tvOTOPriceMessage.visibility =
            if (pricesModel.specialPriceTypeDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

        // tvOTOPrice is visible after both branches, so the suppress flag alone hides the three
        // QVC views.
        if (pricesModel.isSupressQvcPriceIndicator && binding.tvOTOPrice.visibility == View.VISIBLE) {
            binding.tvQVCPrice.visibility = View.GONE
            binding.tvQVCLabel.visibility = View.GONE
            binding.qvcPriceTaxable.visibility = View.GONE
        }

        val discountCodeType: DiscountCodeType? = pricesModel.shippingHandlingDiscountCodeType

        // Code H puts in the stock text only when the model has no shipping discount text, keeping
        // what the base bindSummary bound. Code F always replaces it, and other codes or null
        // leave it alone.
        when (discountCodeType) {
            DiscountCodeType.H -> {
                if (pricesModel.shippingHandlingDiscountText.isNullOrEmpty()) {
                    binding.tvShippingDiscount.setText(ResourceIdsPrimary.shippingDiscountCodeHText)
                    binding.tvShippingDiscount.visibility = View.VISIBLE
                }
            }
            DiscountCodeType.F -> {
                binding.tvShippingDiscount.setText(ResourceIdsPrimary.shippingDiscountCodeFText)
                binding.tvShippingDiscount.visibility = View.VISIBLE
            }
            else -> {}
        }

        val saleDiscountText = formatDiscountPeriod(pricesModel)
        val doublePrice = isDoublePrice(pricesModel)
        val isCurrentDiscountPeriod = isCurrentDiscountPeriod(pricesModel)
        binding.doublePriceDiscountPeriod.text = saleDiscountText
        // The two period views exclude each other: the first shows only for a non-double price,
        // the second only for a double price whose type code names a ProductTypeCode entry.
        binding.doublePriceDiscountPeriod.visibility = if (saleDiscountText.isNullOrEmpty() || doublePrice) View.GONE else View.VISIBLE

        binding.specialPriceDiscountPeriod.text = saleDiscountText
        binding.specialPriceDiscountPeriod.visibility =
            if (saleDiscountText.isNullOrEmpty() || !doublePrice || !isCurrentDiscountPeriod) View.GONE else View.VISIBLE

        binding.retailPriceReasonDescription.text = pricesModel.retailPriceReasonDescription
        binding.retailPriceReasonDescription.visibility = if (pricesModel.retailPriceReasonDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun formatPrice(pricesModel: ProductPricesModel): String {
        // Example: 1000.0 and 2000.0 give both prices joined by " ~ ". A high of 0.0, or any high
        // not above qvcPrice, gives the single price.
        return if (pricesModel.qvcPrice < pricesModel.qvcPriceHigh) {
            "${CurrencyFormatter.formatPriceWithCode(
                pricesModel.qvcPrice,
                "JPY",
            )} ~ ${
                CurrencyFormatter.formatPriceWithCode(
                    pricesModel.qvcPriceHigh,
                    "JPY",
                )
            }"
        } else {
            CurrencyFormatter.formatPriceWithCode(pricesModel.qvcPrice, "JPY")
        }
    }

    private fun formatPriceRange(pricesModel: ProductPricesModel): String {
        // Example: 500/800 gives a " ~ " range and 500/500 one price. 800/500 and 500/0 fall
        // through to the fallback below, which formats specialPrice alone. A specialPrice of 0.0
        // or less gives "".
        var range = if (pricesModel.specialPrice != 0.0 && pricesModel.specialPriceHigh != 0.0) {
            when {
                pricesModel.specialPrice < pricesModel.specialPriceHigh -> "${CurrencyFormatter.formatPriceWithCode(
                    pricesModel.specialPrice,
                    "JPY",
                )} ~ ${
                    CurrencyFormatter.formatPriceWithCode(
                        pricesModel.specialPriceHigh,
                        "JPY",
                    )
                }"
                pricesModel.specialPrice == pricesModel.specialPriceHigh -> CurrencyFormatter.formatPriceWithCode(pricesModel.specialPrice, "JPY")
                else -> ""
            }
        } else {
            ""
        }

        if (range.isEmpty() && pricesModel.specialPrice > 0.0) {
            range = CurrencyFormatter.formatPriceWithCode(pricesModel.specialPrice, "JPY")
        }

        return range
    }

    private fun formatDiscountPeriod(pricesModel: ProductPricesModel): String? {
        val startTime = pricesModel.specialPriceStartTime?.let { DATE_FORMAT.format(it) }
        val endTime = pricesModel.specialPriceEndTime?.let { DATE_FORMAT.format(it) }

        // No start time gives null. A missing end time, or one equal to the start after M/d
        // formatting (so same day and month in any year), uses the single-date format; otherwise
        // the range format gets start then end.
        return if (startTime.isNullOrEmpty()) {
            null
        } else if (endTime.isNullOrEmpty() || startTime == endTime) {
            String.format(context.getString(ResourceIdsPrimary.discountPeriodFormat), startTime)
        } else {
            String.format(
                context.getString(
                    ResourceIdsPrimary.discountPeriodRangeFormat,
                ),
                startTime,
                endTime,
            )
        }
    }

    override fun bindSummary(layout: ProductPricesModuleLayout, pricesModel: ProductPricesModel) {
        // super runs first so bindPriceViews can overwrite the shipping-discount text the base
        // method bound.
        super.bindSummary(layout, pricesModel)
        bindPriceViews(pricesModel, layout.binding)
    }

    override fun showPrices(layout: ProductPricesModuleLayout, pricesModel: SelectionPricesModel) {
        super.showPrices(layout, pricesModel)

        // Overwrites the base message text, but keeps the base visibility, which hides the view
        // for a null or empty currency.
        layout.binding.tvOTOPriceMessage.text = "${pricesModel.currency}:"
    }

    fun isCurrentDiscountPeriod(pricesModel: ProductPricesModel): Boolean {
        // Case-sensitive match against the entry names; a null code never matches.
        return ProductTypeCode.entries.any { it.name == pricesModel.specialPriceTypeCode }
    }

    fun isDoublePrice(pricesModel: ProductPricesModel): Boolean {
        // && binds tighter than ||. Examples: qvc 1000 with special 0 gives true; qvc 1000,
        // special 1000 and qvcHigh 0 gives true; qvc 1000 with special 800 gives false; all zero
        // gives true.
        return (pricesModel.qvcPrice > 0.0 && pricesModel.specialPrice == 0.0) ||
            pricesModel.qvcPrice == pricesModel.specialPrice &&
            (pricesModel.qvcPriceHigh == 0.0 || pricesModel.qvcPriceHigh == pricesModel.specialPriceHigh)
    }

    fun isTaxable(pricesModel: ProductPricesModel): Boolean {
       // Only these three statuses show the taxable views; any other status hides them.
       return when (pricesModel.taxableStatus) {
           TaxableStatus.TAXABLE, TaxableStatus.TAX_EXEMPT, TaxableStatus.REDUCED_TAX -> true
           else -> false
       }
    }
}
