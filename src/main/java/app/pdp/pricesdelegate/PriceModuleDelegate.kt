/*
 * Declares how product prices become a credit text model, and how selection or base prices are
 * bound onto the prices module layout.
 */
package app.pdp.pricesdelegate

import app.product2.OptionSelectionModel
import app.product2.ProductModel
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout
import pdp.prices.ProductPricesModel
import pdp.prices.SelectionPricesModel
import pricing.PriceCreditTextModel

/**
 * Creates the price view model and binds prices to the product prices module layout
 */
interface PriceModuleDelegate {
    /**
     * The selection argument is nullable, so a result is expected even when no option is selected.
     */
    fun createViewModel(
        pricesModel: ProductPricesModel,
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel?
    ): PriceCreditTextModel
    fun bindLayout(productPricesModuleLayout: ProductPricesModuleLayout, selectionPrice: SelectionPricesModel)
    fun bindPrices(productPricesModuleLayout: ProductPricesModuleLayout, basePrice: ProductPricesModel)
}
