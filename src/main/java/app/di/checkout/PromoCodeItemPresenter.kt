/*
 * Presents one promo code row with its code. While the model is unchecked, clicking the row marks
 * it checked and posts a PromoCodeSelectedEvent on the EventBus for other listeners.
 */
package app.di.checkout

import org.greenrobot.eventbus.EventBus
import com.evtetra.R
import app.checkout11.PromoCodeSelectedEvent
import app.module.BaseModelView
import promo.PromoCodeItemModel
import com.evtetra.views.promocode.customviews.PromoCodeItemLayout

/**
 * Presenter for PromoCodeItemModel.
 */
class PromoCodeItemPresenter(
    private val bus: EventBus
) : BaseModelView<PromoCodeItemLayout, PromoCodeItemModel>() {

    override fun onLayoutReady(view: PromoCodeItemLayout, position: Int, itemId: Long) {
        super.onLayoutReady(view, position, itemId)
        if (model.isChecked()) {
            view.showSelected()
            // A checked row drops its click delegate, so tapping it again posts no duplicate
            // event. Both branches set the delegate, so a view bound earlier keeps no stale
            // handler.
            view.setRootClickDelegate(null)
        } else {
            view.setRootClickDelegate { applyPromoCode() }
        }
        view.promoCodeName.text = model.cartVoucherBO.code
    }

    private fun applyPromoCode() {
        // The flag is set before the post, so a handler that reads the model already sees it
        // checked.
        model.setChecked(true)
        bus.post(PromoCodeSelectedEvent(model))
    }

    override fun onViewCreated(view: PromoCodeItemLayout) {
        super.onViewCreated(view)
        view.resetOffset()
    }

    override fun getLayoutId() = R.layout.promo_code_item

    class PromoCodeItemPresenterFactory(view: PromoCodeItemPresenter) :
        BaseViewBinder<PromoCodeItemPresenter, PromoCodeItemModel>(view)
}
