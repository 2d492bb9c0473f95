/*
 * Shows a partially available reserved item. The binder picks its layout by resource id, and on
 * bind it passes the exception's reserved quantity and name to the layout. The nested Presenter
 * wraps the binder.
 */
package app.factory.mediator

import app.module.BaseModelView
import app.resources4.StringIds
import com.evtetra.views.reservation.OmsItemInventoryPartialModuleLayout

class OmsItemInventoryPartialModuleBinder : BaseModelView<OmsItemInventoryPartialModuleLayout, OmsItemInventoryPartialModuleData>() {

    override fun getLayoutId(): Int {
        return StringIds.omsItemInventoryPartialModuleLayout
    }

    class Presenter(impl: OmsItemInventoryPartialModuleBinder) : BaseViewBinder<OmsItemInventoryPartialModuleBinder, OmsItemInventoryPartialModuleData>(impl)

    override fun bindLayout(layout: OmsItemInventoryPartialModuleLayout, model: OmsItemInventoryPartialModuleData) {
        layout.showProductQuantity(model.exception.reservedQuantity, model.exception.name)
    }

}
