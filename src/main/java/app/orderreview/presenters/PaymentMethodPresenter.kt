/*
 * Presenter for the payment method row on order review. It binds the model into the layout's data
 * binding, then sets the offset and the description. When navigation is enabled, a tap posts the
 * chosen card and installment on the bus. Delegates are cleared on recycle.
 */
package app.orderreview.presenters

import androidx.annotation.LayoutRes
import app.checkout11.CheckoutInfo
import app.checkout5.SectionTracker
import app.module.BaseModelView
import app.resources4.R
import org.greenrobot.eventbus.EventBus
import checkout.modules2.PaymentMethodModel
import com.evtetra.views.orderreview.customviews.PaymentMethodModuleLayout
import java.lang.ref.WeakReference
import payment.AppliedCreditCardInstallmentBO
import payment.PaymentMethod

class PaymentMethodPresenter(private val bus: EventBus,
                             private val accessibilityConfigurator: SectionTracker) :
        BaseModelView<PaymentMethodModuleLayout, PaymentMethodModel>() {

    class Factory(impl: PaymentMethodPresenter) : BaseModelView.BaseViewBinder<PaymentMethodPresenter, PaymentMethodModel>(impl)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.payment_method_module

    private var layoutRef: WeakReference<PaymentMethodModuleLayout>? = null
    /**
     * A strong reference is taken from the weak one, so this field keeps the layout reachable
     * until it is replaced.
     */
    private var layout: PaymentMethodModuleLayout? = null

    override fun onLayoutReady(layout: PaymentMethodModuleLayout, position: Int, viewType: Long) {
        super.onLayoutReady(layout, position, viewType)
        layoutRef = WeakReference(layout)
        this.layout = layoutRef?.get()
        bindPaymentMethod()
    }

    override fun onViewCreated(view: PaymentMethodModuleLayout) {
        // The offset is reset on creation, so a reused view starts clean before
        // setupOffsetIfItNeeds applies the model's offset.
        view.resetOffset()
    }

    override fun recycle() {
        super.recycle()
        layout?.clearClickDelegates()
    }

    private fun bindPaymentMethod() {
        layout?.let {
            it.binding?.setItem(model)
            it.setupOffsetIfItNeeds(model)
            it.setDescription(model)

            // Without navigationEnabled no click delegate is set, so taps do nothing.
            if (model.navigationEnabled) {
                it.setClickDelegate {
                    // The tap builds a PaymentMethod from the card id and the installment value,
                    // then posts it wrapped in CheckoutInfo.
                    PaymentMethod().apply {
                        creditCardId = it.creditCardId
                        creditCardInstallment = AppliedCreditCardInstallmentBO(value = it.creditCardInstallment)
                    }.run {
                        bus.post(CheckoutInfo(this))
                    }
                }
            }
            it.configureLabelAccessibility(accessibilityConfigurator)
        }
    }
}
