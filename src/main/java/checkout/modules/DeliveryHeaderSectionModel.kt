/*
 * Checkout module wrapping a header string resource id.
 */
package checkout.modules

import app.module.BaseModelView
import app.module3.HeaderSectionDelegate
import checkout.modules2.CheckoutModule

data class DeliveryHeaderSectionModel(
    val headerIdResource: Int
) : CheckoutModule(
    "CHECKOUT_COMMON_DELIVERY_HEADER_MODULE_IDENTIFIER"
) {
    /**
     * Binder pairing this model with a HeaderSectionDelegate, which it hands to the base binder.
     */
    class DeliveryHeaderSectionFactory(impl: HeaderSectionDelegate) :
        BaseModelView.BaseViewBinder<HeaderSectionDelegate, DeliveryHeaderSectionModel>(impl)
}
