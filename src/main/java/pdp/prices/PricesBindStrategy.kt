/*
 * Declares the prices module's binding steps. PricesModule calls bindSummary and showCreditTerms
 * once per bind, then showPrices and bindPriceItem for each selection that matches items.
 */
package pdp.prices

import app.product2.AtsDetails
import app.product2.DeliveryDateRange2
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.product.info.LinkInformationModel
import com.evtetra.common.dcp.model.review.ReviewStatistics
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout
import pricing.PriceDescriptionAttributes
import pricing.PriceTextModel
import java.util.Date

interface PricesBindStrategy {
    fun bindSummary(layout: ProductPricesModuleLayout, pricesModel: ProductPricesModel)
    fun formatPriceLabel(productPricesModel: ProductPricesModel): String
    fun createPriceModel(productPricesModel: ProductPricesModel, productModel: ProductModel, reviewStatistics: ReviewStatistics?, selectionModel: OptionSelectionModel?): PriceTextModel
    fun showPrices(layout: ProductPricesModuleLayout, selectionPricesModel: SelectionPricesModel)
    fun loadCreditTerms(accountSavingsLabel: String, accountSavingsMax: Date?): PriceDescriptionAttributes
    fun requestOffers(linkInformationModel: LinkInformationModel?): (() -> Unit)?
    fun showCreditTerms(layout: ProductPricesModuleLayout, productModel: ProductModel)
    /**
     * Receives stock, ship date and delivery range taken from the first matching item, plus the
     * raw selection, which may be null.
     */
    fun bindPriceItem(layout: ProductPricesModuleLayout,
                      pricesModel: ProductModel,
                      atsDetails: AtsDetails,
                      advancedOrderShipDate: Date?,
                      deliveryDateRange: DeliveryDateRange2?,
                      selectionModel: OptionSelectionModel?)
}
