/*
 * Binds a product's short description into its layout. Only while the experiment manager reports
 * the search bar test does it also show the product number. The nested factory wraps a module
 * instance as a view binder.
 */
package app.pdp.shortdescription

import app.module.BaseModelView
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.v2.pdp.modules.shortDescription.ProductShortDescriptionModuleLayout
import pdp.experiment.WelteRenExperimentManager

class ProductShortDescriptionModule(private val welteRenPdpAATestManager: WelteRenExperimentManager) :
    BaseModuleView<ProductShortDescriptionModuleLayout, ProductShortDescriptionModel>() {
    override fun bindLayout(
        layout: ProductShortDescriptionModuleLayout,
        model: ProductShortDescriptionModel
    ) {
        layout.setProductShortDescription(model.productModel.shortDescription)
        // When the test is off, setProductNumber is never called during binding.
        if (welteRenPdpAATestManager.isSearchBarTest()) {
            layout.setProductNumber(model.productModel.productNumber)
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.productShortDescriptionModuleLayout
    }

    class ProductShortDescriptionModuleFactory(impl: ProductShortDescriptionModule) :
        BaseModelView.BaseViewBinder<ProductShortDescriptionModule, ProductShortDescriptionModel>(impl)
}
