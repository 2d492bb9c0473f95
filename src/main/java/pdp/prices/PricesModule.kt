/*
 * Binds the product prices module layout. bindLayout fills the summary, prices and credit terms
 * once, then observes the option selection and rebinds prices and credit for each new selection.
 * Prices are bound through pricesBindStrategy and credit terms through the PriceModuleDelegate,
 * and the column span is taken from the tablet layout.
 */
package pdp.prices

import app.di6.OptionSelectorViewModelContract
import app.layout.TabletColumnLayout
import app.module.BaseModelView
import app.pdp.pricesdelegate.PriceModuleDelegate
import app.ralrivex.BaseModuleView
import app.product2.OptionSelectionModel
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.prices.ProductPricesModuleLayout

class PricesModule(private val pricesBindStrategy: PricesBindStrategy,
                   private val creditTermsBindStrategy: PriceModuleDelegate,
                   private val productOptionsMediator: OptionSelectorViewModelContract,
                   private val tabletContainerAttachable: TabletColumnLayout) :
    BaseModuleView<ProductPricesModuleLayout, ProductPricesModule>() {

    override fun bindLayout(layout: ProductPricesModuleLayout, model: ProductPricesModule) = with(model) {
        pricesBindStrategy.bindSummary(layout, pricesModel)
        creditTermsBindStrategy.bindPrices(layout, pricesModel)
        pricesBindStrategy.showCreditTerms(layout, productModel)

        // The module itself owns this observation; each emitted selection, which may be null,
        // reruns bindPricesAndCredit.
        productOptionsMediator.getSelectionState().observe(this@PricesModule) { selectionModel ->
            bindPricesAndCredit(model, layout, selectionModel)
        }
    }

    private fun bindPricesAndCredit(model: ProductPricesModule, layout: ProductPricesModuleLayout, selectionModel: OptionSelectionModel?) {
        with(model) {
            // A null selection passes null color and size to the lookup.
            val selectedItem = productModel.getItemsByColorAndSize(selectionModel?.selectedColor, selectionModel?.selectedSize)
            // When no item matches, nothing is rebound and the earlier prices stay on screen.
            if (selectedItem.isNotEmpty()) {
                val selectionPricesModel = SelectionPricesModel(pricesModel, selectedItem)
                pricesBindStrategy.showPrices(layout, selectionPricesModel)
                // Stock, ship date and delivery range come from the first matching item only,
                // while the price sets use all matches.
                pricesBindStrategy.bindPriceItem(layout,
                    productModel,
                    selectedItem[0].ats,
                    selectedItem[0].advancedOrderShipDate,
                    selectedItem[0].deliveryDateRange,
                    selectionModel)
                creditTermsBindStrategy.bindLayout(layout, selectionPricesModel)
            }
        }
    }

    class Companion(impl: PricesModule) : BaseModelView.BaseViewBinder<PricesModule, ProductPricesModule>(impl)

    override fun getColumnSpan() = tabletContainerAttachable.getColumnSpan()
    override fun getLayoutId() = ResourceIds.productPricesModuleLayout
}
