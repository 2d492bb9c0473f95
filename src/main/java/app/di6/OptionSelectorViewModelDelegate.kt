/*
 * Implements the option-selector contract by forwarding each call to one OptionSelectionViewModel,
 * adding no logic of its own.
 */
package app.di6

import androidx.lifecycle.LiveData
import app.product2.OptionSelectionModel
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.productdetail.modules.optionselector.OptionEvent

class OptionSelectorViewModelDelegate(
    qvcViewModelProvider: QvcViewModelProvider,
    private val productSetAvailabilityEvaluator: ProductSetAvailabilityEvaluator
) : OptionSelectorViewModelContract {

    /**
     * The view model is obtained once, when the delegate is constructed, so the provider must be
     * able to supply it by then; all three methods share it.
     */
    private val optionSelectorViewModel = qvcViewModelProvider.getViewModel(OptionSelectionViewModel::class.java)

    override fun getOptionEvents(): LiveData<OptionEvent> = optionSelectorViewModel.getSelectedEvent()

    override fun sendOptionEvent(event: OptionEvent) {
        optionSelectorViewModel.onOptionEvent(event)
    }

    override fun getSelectionState(): LiveData<OptionSelectionModel> = optionSelectorViewModel.getSelectionModel()
}
