/*
 * Wraps an injected map of view model providers in a QvcViewModelsFactory and binds it to the
 * given fragment as a FragmentBasedViewModelProvider.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evtetra.common.helpers.FragmentBasedViewModelProvider
import com.evtetra.common.helpers.QvcViewModelsFactory
import com.evtetra.common.interfaces.QvcViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(private val fragment: Fragment) {

    /**
     * The wildcard suppression keeps the map's Provider type exact so it matches an injected
     * multibound map.
     */
    fun provide(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): QvcViewModelProvider {
        val viewModelsFactory = QvcViewModelsFactory(viewModels)
        return FragmentBasedViewModelProvider(fragment, viewModelsFactory)
    }
}
