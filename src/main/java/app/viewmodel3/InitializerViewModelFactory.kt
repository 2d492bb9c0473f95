package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.resources.CategoryResult

/**
 * A factory that can use pre-defined [ViewModelInitializer] values to create new [ViewModel].
 *
 */
@Suppress("UNCHECKED_CAST")
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Creates a new [ViewModel] of the given [modelClass].
     * @param modelClass a `Class` whose instance is requested
     * @param extras an extension of [CreationExtras] with additional information required
     * to create the `ViewModel`.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM =
        CategoryResult.createViewModel(modelClass.kotlin, extras, *initializers) as VM
}
