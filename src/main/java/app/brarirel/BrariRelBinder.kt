/*
 * Binds a BrariRelModel to the layout whose resource id getLayoutId returns, and Builder wraps a
 * binder instance for the shared view-binder base.
 */
package app.brarirel

import androidx.annotation.LayoutRes
import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.ioaHeader.BrariRelModuleLayout
import pdp.experiment.WelteRenExperimentManager

class BrariRelBinder(private val welteRenPdpAATestManager: WelteRenExperimentManager) : BaseModuleView<BrariRelModuleLayout, BrariRelModel>() {
    override fun bindLayout(layout: BrariRelModuleLayout, model: BrariRelModel) {
        layout.setVisible(model.onAir)
        // The product number is replaced by an empty string while the experiment manager reports
        // the search-bar test, and visibility follows onAir alone.
        layout.setProductNumber(if (welteRenPdpAATestManager.isSearchBarTest()) "" else model.productModel.productNumber)
    }

    @LayoutRes
    override fun getLayoutId(): Int = ResourceIds.product_on_air_module_layout

    class Builder(impl: BrariRelBinder) : BaseModelView.BaseViewBinder<BrariRelBinder, BrariRelModel>(impl)
}
