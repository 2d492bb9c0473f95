/*
 * Lets ViewModelProvider build a fragment's view models through that fragment's injected factory,
 * seeding each with the fragment's arguments.
 */
package app.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout10.BaseViewModel

class FragmentViewModelFactory(private val fragment: ViewModelFragment<*>) : ViewModelProvider.Factory {
    /**
     * Each call builds a new handle holding only the arguments as defaults.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelFactory.create(modelClass, SavedStateHandle.createHandle(null, fragment.arguments))
}
