/*
 * Holds the current option selection model and the last selection event in LiveData. onOptionEvent
 * runs the interactor, stores the result and the event, calls the single registered listener, and
 * then posts OptionSelectionModelUpdatedEvent on the EventBus. currentModel falls back to
 * OptionSelectionModel.EMPTY while no model is set. Setting LiveData values this way has to happen
 * on the main thread.
 */
package app.di6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.product2.OptionSelectionModel
import com.evtetra.productdetail.modules.optionselector.OptionSelectedEvent
import com.evtetra.productdetail.modules.optionselector.OptionSelectionModelUpdatedEvent
import org.greenrobot.eventbus.EventBus

class OptionSelectionViewModel(
    private val eventBus: EventBus,
    private val optionSelectionModelInteractor: OptionSelectionInteractor,
) : ViewModel() {

    private val selectionModel = MutableLiveData<OptionSelectionModel>()
    private val selectedEvent = MutableLiveData<OptionSelectedEvent>()
    private var optionChangeListener: ((OptionSelectionModel) -> Unit)? = null

    val currentModel: OptionSelectionModel
        get() = selectionModel.value ?: OptionSelectionModel.EMPTY

    fun getSelectionModel(): LiveData<OptionSelectionModel> {
        return selectionModel
    }

    fun getSelectedEvent(): LiveData<OptionSelectedEvent> {
        return selectedEvent
    }

    /**
     * This posts the bus event but does not call the listener.
     */
    fun setSelectionModel(optionSelectionModel: OptionSelectionModel) {
        selectionModel.value = optionSelectionModel
        notifyChanged()
    }

    fun setSelectionModelWithListener(optionSelectionModel: OptionSelectionModel, optionSelectionChangeListener: (OptionSelectionModel) -> Unit) {
        // Only one listener is kept, and each call replaces the previous one.
        this.optionChangeListener = optionSelectionChangeListener
        setSelectionModel(optionSelectionModel)
    }

    fun onOptionEvent(event: OptionSelectedEvent) {
        // The interactor changes the model in place, so setting it again here is what notifies
        // observers. If no model was set, the value stays null and currentModel gives EMPTY.
        selectionModel.value = optionSelectionModelInteractor.updateSelectionModel(event, selectionModel.value)
        selectedEvent.value = event
        optionChangeListener?.invoke(currentModel)
        notifyChanged()
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the listener here stops the cleared ViewModel from holding the lambda and what
        // it captures.
        optionChangeListener = null
    }

    private fun notifyChanged() {
        eventBus.post(OptionSelectionModelUpdatedEvent(currentModel))
    }
}
