/*
 * Wraps a fragment and a map of view-model providers into a fragment-based view-model provider.
 */
package qvc.cms.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evtetra.common.helpers.FragmentBasedViewModelProvider
import com.evtetra.common.helpers.QvcViewModelsFactory
import com.evtetra.common.interfaces.QvcViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(
    private val fragment: Fragment
) {
    /**
     * The annotation lets the map's provider type match injected maps.
     */
    fun createProvider(map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): QvcViewModelProvider {
        return FragmentBasedViewModelProvider(
            fragment,
            QvcViewModelsFactory(map)
        )
    }
}
