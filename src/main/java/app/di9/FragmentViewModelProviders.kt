package app.di9

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evtetra.common.helpers.FragmentBasedViewModelProvider
import com.evtetra.common.helpers.QvcViewModelsFactory
import com.evtetra.common.interfaces.QvcViewModelProvider
import javax.inject.Provider

/**
 * Builds view-model providers scoped to the given fragment.
 */
class FragmentViewModelProviders(private val fragment: Fragment) {
    /**
     * The map is keyed by view-model class, and QvcViewModelsFactory creates instances from the
     * matching Provider entries.
     */
    fun createProvider(map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>):
            QvcViewModelProvider {
        return FragmentBasedViewModelProvider(fragment, QvcViewModelsFactory(map))
    }
}
