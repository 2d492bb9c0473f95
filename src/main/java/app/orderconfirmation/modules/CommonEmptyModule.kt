/*
 * Module view that inflates the common empty module layout for an order confirmation save-state
 * model and adds no binding of its own. Its holder wraps one module instance for the binder.
 */
package app.orderconfirmation.modules

import app.checkout.confirmation.OrderConfirmationSaveStateModel
import app.module.BaseModelView
import app.module.BaseModelView.BaseViewBinder
import app.resources4.R
import com.evtetra.views.common.customviews.CommonEmptyModuleLayout

class CommonEmptyModule : BaseModelView<CommonEmptyModuleLayout, OrderConfirmationSaveStateModel>() {

    override fun getLayoutId(): Int = R.layout.common_empty_module

    class CommonEmptyModuleHolder(view: CommonEmptyModule) : BaseViewBinder<CommonEmptyModule, OrderConfirmationSaveStateModel>(view)
}
