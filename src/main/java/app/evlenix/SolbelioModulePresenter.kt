/*
 * Binds a Solbelio module layout to its data. On bind it sets a click listener that hands the
 * module's URL to the navigator's shipping-info screen, then sets up the layout's accessibility.
 * The nested factory wraps a presenter instance so the module binder can use it.
 */
package app.evlenix

import app.module.BaseModelView
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.solbelio.SolbelioModuleLayout

class SolbelioModulePresenter(private val pdpNavigator: ProductDetailNavigator) :
    BaseModuleView<SolbelioModuleLayout, SolbelioModuleData>() {

    /**
     * The Solbelio URL is opened through the shipping-info screen.
     */
    private fun onActionClickInternal(model: SolbelioModuleData) = pdpNavigator.showShippingInfo(model.solbelioUrl)

    override fun bindLayout(layout: SolbelioModuleLayout, data: SolbelioModuleData) {
        // The listener captures the data of this bind, so a click opens that bind's URL.
        layout.setActionClickListener { onActionClickInternal(data) }
        layout.setupAccessibility()
    }

    override fun getLayoutId(): Int = ResourceIds.solbelioModuleLayout

    class SolbelioModulePresenterFactory(impl: SolbelioModulePresenter) :
        BaseModelView.BaseViewBinder<SolbelioModulePresenter, SolbelioModuleData>(impl)
}
