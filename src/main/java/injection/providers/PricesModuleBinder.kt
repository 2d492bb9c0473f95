package injection.providers

import android.view.View
import app.alarms.CurrencyFormatter
import app.pdp.pricesdelegate.PriceModuleDelegate
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.resources9.ResourceIdsPrimary
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout
import pdp.prices.ProductPricesModel
import pdp.prices.SelectionPricesModel
import pricing.PriceCreditTextModel

/**
 * Base implementation of the [PriceModuleDelegate].
 */
open class PricesModuleBinder : PriceModuleDelegate {

    /**
     * Creates an empty [PriceCreditTextModel] object.
     *
     * @param pricesModel that contains all the price data for the product.
     * @param productModel that contains all the product data for the product.
     * @param optionSelectionModel that contains the details of what options are currently selected.
     * @return an empty [PriceCreditTextModel]
     */
    override fun createViewModel(
        pricesModel: ProductPricesModel,
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel?
    ): PriceCreditTextModel {
        return PriceCreditTextModel.empty
    }

    /**
     * Shows the quantity and the formatted price when there is exactly one credit price.
     */
    override fun bindLayout(
        layout: ProductPricesModuleLayout,
        pricesModel: SelectionPricesModel
    ) {
        // Any other count, including zero or several, leaves the stock text as it was.
        if (pricesModel.creditPrices.size == 1) {
            // only support for single credit price allowed
            val priceStr = pricesModel.creditPrices.firstOrNull()?.let { creditPrice ->
                CurrencyFormatter.formatPriceWithCode(creditPrice, "JPY")
            }
            // A null result from the formatter also leaves the text unchanged.
            if (priceStr != null) {
                // Both quantity and the formatted yen price are passed to the format string, e.g.
                // quantity 2 with 1000 gives the formatted pair.
                layout.binding.stockText.text = layout.context.getString(ResourceIdsPrimary.creditPriceFormat, pricesModel.quantity, priceStr)
            }
        }
    }

    /**
     * Displays the credit term
     */
    override fun bindPrices(
        layout: ProductPricesModuleLayout,
        pricesModel: ProductPricesModel
    ) {
        val creditTerm = pricesModel.creditTerm
        val term = creditTerm?.text
        // A missing term or missing months both collapse to "0", which hides the text below.
        val number = creditTerm?.term?.toString() ?: "0"

        // The text shows only when there is a non-empty description and a non-zero month count; a
        // null term hides it.
        if (term.isNullOrEmpty() || number == "0") {
            layout.binding.stockText.visibility = View.GONE
        } else {
            layout.binding.stockText.visibility = View.VISIBLE
            // The format takes two values: the month count and the term's description.
            layout.binding.stockText.text = layout.resources.getString(ResourceIdsPrimary.creditPriceFormat, number, term)
        }
    }

}
