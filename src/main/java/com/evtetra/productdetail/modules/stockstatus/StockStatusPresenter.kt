/*
 * Decides which stock message to show. On start it registers for option-selection events and
 * evaluates the initial selection, and each later event re-evaluates availability for the stored
 * product with the new selection. Both view and model must be set before start. A status that maps
 * to a string resource shows that message, and any other status, including null, hides it.
 */
package com.evtetra.productdetail.modules.stockstatus

import app.di6.ProductSetAvailabilityEvaluator
import productdetail.StringIds
import app.module.ModuleDataHolder
import app.product2.OptionSelectionModel
import app.product2.StockAvailability

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.evtetra.productdetail.modules.optionselector.OptionSelectionModelUpdatedEvent

import org.greenrobot.eventbus.ThreadMode

class StockStatusPresenter(
    private val eventBus: EventBus,
    private val productSetAvailabilityEvaluator: ProductSetAvailabilityEvaluator
) : ModuleDataHolder {

    lateinit var view: StockStatusView
    lateinit var model: StockStatusModel

    override fun start() {
        // EventBus throws when a subscriber registers twice, so this check keeps repeated start
        // calls harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        showStockStatus(model.optionSelectionModel)
    }

    override fun stop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun refresh() {
        // We don't do anything here
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(optionSelectionModelUpdatedEvent: OptionSelectionModelUpdatedEvent) {
        showStockStatus(optionSelectionModelUpdatedEvent.optionSelectionModel)
    }

    fun showStockStatus(optionSelectionModel: OptionSelectionModel) {
        val status = productSetAvailabilityEvaluator.getAvailabilityStatus(model.productModel, optionSelectionModel)
        val resource = toMessageResource(status)
        // -1 is what toMessageResource returns for a status that has no message.
        if (resource != -1) {
            view.showMessage(resource)
        } else {
            view.hideMessage()
        }
    }

    private fun toMessageResource(status: StockAvailability?): Int {
        return when (status) {
            StockAvailability.IN_STOCK -> StringIds.inStockMessage
            StockAvailability.WAITLIST -> StringIds.waitlistMessage
            StockAvailability.CANCEL_WAIT -> StringIds.cancelWaitMessage
            StockAvailability.LOW_STOCK -> StringIds.lowStockMessage
            else -> -1
        }
    }
}
