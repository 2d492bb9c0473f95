/*
 * Binds the checkout payment buttons row. Each of the two buttons posts a different event on the
 * EventBus carrying the bound model's id. At construction the row also registers itself as a
 * ColumnSpanProvider that reports a span of 4.
 */
package app.module3

import app.layout.ColumnSpanProvider
import app.module.BaseModelView
import app.checkout11.CountHolderN
import app.resources4.StringIds

import app.googlepay.GooglePayEvent

import org.greenrobot.eventbus.EventBus

import checkout.modules.CheckoutPaymentButtonsModel

import com.evtetra.views.common.customviews.CheckoutPaymentButtonsLayout

class CheckoutButtonsDelegate(private val bus: EventBus) :
    BaseModelView<CheckoutPaymentButtonsLayout, CheckoutPaymentButtonsModel>(), ColumnSpanProvider {
    override fun onLayoutReady(layout: CheckoutPaymentButtonsLayout, span: Int, id: Long) {
        super.onLayoutReady(layout, span, id)
        layout.setGooglePayClickListener {
            postPrimaryClick()
        }
        layout.setPaypalClickListener {
            postSecondaryClick()
        }
    }

    override fun getLayoutId() = StringIds.checkoutButtonsLayout

    /**
     * model.id is read at click time, so the event carries the id of whichever model is bound when
     * the button is tapped.
     */
    private fun postPrimaryClick() {
        bus.post(GooglePayEvent(model.id))
    }

    private fun postSecondaryClick() {
        bus.post(CountHolderN(model.id))
    }

    class CheckoutButtonsHolder(view: CheckoutButtonsDelegate) :
        BaseModelView.BaseViewBinder<CheckoutButtonsDelegate, CheckoutPaymentButtonsModel>(view)

    override fun getColumnSpan(): Int = 4

    /**
     * Registers this delegate with eventDispatcher under the ColumnSpanProvider type as soon as it
     * is constructed, before any layout is bound.
     */
    init {
        eventDispatcher.bind(ColumnSpanProvider::class.java, this)
    }
}
