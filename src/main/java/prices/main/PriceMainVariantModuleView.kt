/*
 * Binds a PriceMainModel to a ComposeView and rebuilds the price text when the option selection
 * changes. bindLayout first registers a selection observer tied to this view's lifecycle, then
 * sets content through renderSalePrice using the stored selection. Each later emission stores the
 * filtered selection and replaces the content with renderPriceText, which is given the raw
 * selection. Both paths turn the model into a PriceTextModel with
 * pricesBindStrategy.createPriceModel and draw it with renderPriceMainModule.
 */
package prices.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import app.di6.OptionSelectorViewModelContract
import app.productdetail2.ProductDetailNavigator
import app.product2.OptionSelectionModel
import app.ralrivex.BaseModuleView
import pdp.prices.PricesBindStrategy
import java.text.DecimalFormat

class PriceMainVariantModuleView(
    private val productOptionsMediator: OptionSelectorViewModelContract,
    private val pricesBindStrategy: PricesBindStrategy,
    private val pdpNavigator: ProductDetailNavigator
) : BaseModuleView<ComposeView, PriceMainModel>() {

    companion object {
        /**
         * Shared with the composables to format the average rating with one decimal place.
         */
        val priceFormat = DecimalFormat("#.0")
    }

    override fun getLayoutId(): Int = -50

    /**
     * Last selection that carried a selected size, or null; renderSalePrice reads it when it
     * builds its content.
     */
    private var selectedProduct: OptionSelectionModel? = null

    override fun bindLayout(layout: ComposeView, model: PriceMainModel) {
        productOptionsMediator.getSelectionState().observe(this, Observer { options ->
            selectedProduct = resolveProduct(options)
            // Each emission replaces the whole composition content and passes the unfiltered
            // selection to the price model.
            layout.setContent {
                renderPriceText(model, options)
            }

        })

        layout.setContent {
            renderSalePrice(model)
        }
    }

    // Keeps the selection only when it carries a selected size.
    private fun resolveProduct(selected: OptionSelectionModel?): OptionSelectionModel? {
        return if (selected?.selectedSize?.isNotEmpty() == true && selected.selectedSize?.isNotEmpty() == true) {
            selected
        } else {
            null
        }
    }

    @Composable
    private fun renderPriceText(model: PriceMainModel, selectedOption: OptionSelectionModel?) {
        val priceTextModel = pricesBindStrategy.createPriceModel(
            productPricesModel = model.pricesModel,
            productModel = model.productModel,
            reviewStatistics = model.reviewStatistics,
            selectionModel = selectedOption
        )
        renderPriceMainModule(
            priceTextModel = priceTextModel,
            reviewsOnClick = { onReviewsClick(model) },
            onSaleClick = pricesBindStrategy.requestOffers(
                linkInformationModel = model.promotionInfo
            )
        )
    }

    @Composable
    private fun renderSalePrice(model: PriceMainModel) {
        val priceTextModel = pricesBindStrategy.createPriceModel(
            productPricesModel = model.pricesModel,
            productModel = model.productModel,
            reviewStatistics = model.reviewStatistics,
            selectionModel = selectedProduct ?: OptionSelectionModel.EMPTY
        )
        renderPriceMainModule(
            priceTextModel = priceTextModel,
            reviewsOnClick = { onReviewsClick(model) },
            onSaleClick = pricesBindStrategy.requestOffers(
                linkInformationModel = model.promotionInfo
            )
        )
    }

    private fun onReviewsClick(model: PriceMainModel) {
        // A reviews tap opens a link keyed by the product's number.
        pdpNavigator.showLink(model.productModel.productNumber)
    }
}
