/*
 * Declares option-selector view-model access: observe option events and selection state as
 * LiveData, and send an option event.
 */
package app.di6

import androidx.lifecycle.LiveData
import app.product2.OptionSelectionModel
import com.evtetra.productdetail.modules.optionselector.OptionEvent

interface OptionSelectorViewModelContract {
    fun getOptionEvents(): LiveData<OptionEvent>

    fun sendOptionEvent(event: OptionEvent)

    fun getSelectionState(): LiveData<OptionSelectionModel>
}
