/*
 * Presenter for the easy-pay options module on order review. Once the layout is ready it pushes
 * the model's switch state into the view. It also wires the details tap and switch toggles to the
 * event bus as checkout events. On recycle it clears those delegates.
 */
package app.orderreview.presenters

import androidx.annotation.LayoutRes
import app.checkout11.CheckoutEvent
import app.checkout5.SectionTracker
import app.module.BaseModelView
import app.resources4.R
import org.greenrobot.eventbus.EventBus
import checkout.modules2.EasyPayOptionsModel
import com.evtetra.views.orderreview.customviews.OrderReviewEasyPayOptionsModuleLayout
import java.lang.ref.WeakReference

class EasyPayOptionsPresenter(
    private val bus: EventBus,
    private val accessibilityConfigurator: SectionTracker
) :
    BaseModelView<OrderReviewEasyPayOptionsModuleLayout, EasyPayOptionsModel>() {

    class Factory(impl: EasyPayOptionsPresenter): BaseModelView.BaseViewBinder<EasyPayOptionsPresenter, EasyPayOptionsModel>(impl)

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.order_review_easy_pay_options_module

    /**
     * A weak reference keeps the layout collectable. If the view is already gone, binding and
     * clearing quietly do nothing.
     */
    private var layoutRef: WeakReference<OrderReviewEasyPayOptionsModuleLayout>? = null

    override fun onLayoutReady(
        layout: OrderReviewEasyPayOptionsModuleLayout,
        position: Int,
        viewType: Long
    ) {
        super.onLayoutReady(layout, position, viewType)
        layoutRef = WeakReference(layout)
        // Binding runs only after the reference is set, because bindLayout reads the layout
        // through it.
        bindLayout()
    }

    private fun bindLayout() {
        layoutRef?.get()?.apply {
            setSwitchEnabled(isSwitchEnabled = model.isSwitchEnabled)
            setSwitchChecked(isSwitchChecked = model.isSwitchChecked)
            setDetailsClickDelegate {
                bus.post(CheckoutEvent.DetailsClickEvent)
            }
            setSwitchDelegate { isChecked ->
                bus.post(CheckoutEvent.SwitchChangedEvent(isChecked = isChecked!!))
            }
            configureAccessibility(accessibilityConfigurator)
        }
    }

    override fun recycle() {
        super.recycle()
        // Delegates are cleared so a recycled view no longer posts events meant for the old model.
        layoutRef?.get()?.clearDelegates()
    }
}
