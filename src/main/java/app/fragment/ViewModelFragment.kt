/*
 * Screen fragment that builds its view models through an injected ViewModelFactory; injection
 * happens in BaseScreenFragment's onAttach, so view models can only be obtained after attach.
 */
package app.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import app.checkout10.BaseViewModel

abstract class ViewModelFragment<T : BaseViewModel> : BaseScreenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The fragment is the store, so repeated calls with one class return the same instance and the
     * factory runs only on the first.
     */
    fun <T : BaseViewModel> obtainViewModel(viewModelClass: Class<T>) =
        ViewModelProvider.create(
            this,
            object : ViewModelProvider.Factory {
                // The handle is built from the arguments only, with no restored state.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(modelClass, SavedStateHandle.createHandle(null, arguments))
            },
            defaultViewModelCreationExtras,
        ).get(viewModelClass)
}
