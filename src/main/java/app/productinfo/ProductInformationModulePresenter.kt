/*
 * Binds ProductInformationModuleData to its layout by installing a click action. On each click,
 * the action records analytics, sets a remote logging key and then navigates. openAsDialog true
 * opens the product details, and false opens the share sheet. The nested factory wraps a presenter
 * instance in a BaseViewBinder.
 */
package app.productinfo

import androidx.annotation.LayoutRes
import app.module.BaseModelView
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailNavigator
import app.ralrivex.BaseModuleView
import app.resources9.ResourceIds
import com.evtetra.common.support.RemoteHandledExceptionLogger
import com.evtetra.v2.pdp.modules.productInformation.ProductInformationModuleLayout

class ProductInformationModulePresenter(
    private val pdpNavigator: ProductDetailNavigator,
    private val analyticsUtilsWrapper: ProductDetailAnalytics,
    private val remoteLogger: RemoteHandledExceptionLogger
) : BaseModuleView<ProductInformationModuleLayout, ProductInformationModuleData>() {

    class ProductInformationModulePresenterFactory(impl: ProductInformationModulePresenter) :
        BaseModelView.BaseViewBinder<ProductInformationModulePresenter, ProductInformationModuleData>(impl)

    override fun bindLayout(layout: ProductInformationModuleLayout, model: ProductInformationModuleData) {
        /**
         * The lambda captures the model passed to this bind, so clicks act on that model.
         */
        layout.setInformationClickAction {
            analyticsUtilsWrapper.trackInformationClick(model.productModel)
            // The key is set on every click, before navigation runs.
            remoteLogger.setCustomKey("ACTION", "PDP Product Information")
            // else covers false, the only other Boolean value.
            when (model.openAsDialog) {
                true -> pdpNavigator.showProductDetails(model.productModel)
                else -> pdpNavigator.showShareSheet(model.productModel)
            }
        }
        layout.setupAccessibility()
    }

    @LayoutRes
    override fun getLayoutId() = ResourceIds.productInformationModuleLayout
}
