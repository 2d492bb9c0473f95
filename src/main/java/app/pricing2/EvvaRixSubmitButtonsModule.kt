package app.pricing2

import app.checkout11.DialogResult
import app.checkout11.SubmitClickedEvent
import app.evvarix.SubmitButtonsEvvaRixItem
import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.views.evvarix.EvvaRixSubmitButtonsModuleLayout
import org.greenrobot.eventbus.EventBus

/**
 * Presenter for the submit buttons of the TILA disclosure: the first button submits, the second
 * cancels; both are posted on the bus. The module's index carries the spacing above the buttons.
 */
class EvvaRixSubmitButtonsModule(private val eventBus: EventBus) :
    BaseModelView<EvvaRixSubmitButtonsModuleLayout, SubmitButtonsEvvaRixItem>() {

    override fun getLayoutId(): Int = R.layout.tila_disclosure_submit_buttons_module

    override fun onViewCreated(view: EvvaRixSubmitButtonsModuleLayout) {
        super.onViewCreated(view)
        view.resetOffset()
    }

    override fun bindLayout(layout: EvvaRixSubmitButtonsModuleLayout, model: SubmitButtonsEvvaRixItem) {
        super.bindLayout(layout, model)
        layout.setupOffsetIfItNeeds(model)
        layout.binding.firstButton.setOnClickListener { eventBus.post(SubmitClickedEvent()) }
        layout.binding.secondButton.setOnClickListener { eventBus.post(DialogResult.Cancel()) }
    }

    class Factory(impl: EvvaRixSubmitButtonsModule) :
        BaseModelView.BaseViewBinder<EvvaRixSubmitButtonsModule, SubmitButtonsEvvaRixItem>(impl)
}
