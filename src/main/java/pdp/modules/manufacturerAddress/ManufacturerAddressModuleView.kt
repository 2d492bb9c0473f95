/*
 * Renders the manufacturer-address row for one module item. A tap opens the navigator's brand
 * screen, passing the item's stored address string. The nested factory wraps an instance for the
 * base binder.
 */
package pdp.modules.manufacturerAddress

import androidx.compose.runtime.Composable
import app.module.BaseModelView
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.ComposableBaseProductModuleView

/**
 * [ComposableBaseProductModuleView] implementation for showing Manufacturer Address handling View
 *
 */
class ManufacturerAddressModuleView(private val pdpNavigator: ProductDetailNavigator) :
    ComposableBaseProductModuleView<ManufacturerAddressModuleData>() {

    @Composable
    override fun renderContent(model: ManufacturerAddressModuleData) {
        // The row uses its default modifier, so sizing comes only from its own padding and
        // contents.
        ManufacturerAddressHandlingView(
            onClick = {
                pdpNavigator.showBrand(model.manufacturerAddress)
            }
        )
    }

    /**
     * This binds this view type to its module data class for the base binder.
     */
    class ViewFactory(impl: ManufacturerAddressModuleView) :
        BaseModelView.BaseViewBinder<ManufacturerAddressModuleView, ManufacturerAddressModuleData>(impl)
}
