/*
 * Binds the product-quantity layout to its module state by filling the quantity spinner up to the
 * product's maximum orderable quantity. On each selection it stores the position as the chosen
 * quantity and refreshes the label, taking the text from the injected QuantityBindStrategy and the
 * color from OptionStatusLabelFormatter. It also registers itself with the event dispatcher as a
 * ColumnSpanProvider.
 */
package app.productoptions

import app.module.BaseModelView
import app.layout.ColumnSpanProvider
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.productdetail.modules.optionselector.OptionStatusLabelFormatter
import com.evtetra.v2.pdp.modules.productQuantity.ProductQuantityModuleLayout

class ProductQuantityModule(
    private val availabilityLabelProvider: OptionStatusLabelFormatter,
    private val quantityBindStrategy: QuantityBindStrategy
) : BaseModuleView<ProductQuantityModuleLayout, ProductQuantityModuleState>(), ColumnSpanProvider {

    init {
        eventDispatcher.bind(ColumnSpanProvider::class.java, this)
    }

    override fun getColumnSpan(): Int {
        // Example: a product with an alternate related product takes 1 column, and any other
        // product takes 2.
        val hasAvailabilityNotice = model.productModel.alternateRelatedProduct != null

        return if (hasAvailabilityNotice) {
            1
        } else {
            2
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.PRODUCT_QUANTITY_MODULE_LAYOUT
    }

    override fun bindLayout(layout: ProductQuantityModuleLayout, model: ProductQuantityModuleState) {
        layout.setSpinnerItemSelectionListener { position: Int ->
            model.optionSelectionModel.quantity = position
            // isQuantityEnabled is passed as showLabel, so a disabled quantity can get a null
            // message from the strategy.
            val message = quantityBindStrategy.resolveLabel(model.productModel, model.isQuantityEnabled)
            layout.setQuantityInfo(message, availabilityLabel)
        }

        layout.setQuantityOptions(
            model.optionSelectionModel.quantity,
            model.productModel.maxOrderableQuantity
        )
    }

    val availabilityLabel: Int
        get() {
            return availabilityLabelProvider.getStatusColor(model.productModel.availableToSellIndicator)
        }

    class ProductQuantityModuleFactory(impl: ProductQuantityModule) :
        BaseModelView.BaseViewBinder<ProductQuantityModule, ProductQuantityModuleState>(impl)

    companion object
}
