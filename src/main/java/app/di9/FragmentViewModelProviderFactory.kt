package app.di9

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evtetra.common.helpers.FragmentBasedViewModelProvider
import com.evtetra.common.helpers.QvcViewModelsFactory
import com.evtetra.common.interfaces.QvcViewModelProvider
import lv0.a_2

/**
 * Builds view-model providers scoped to the given fragment.
 */
class FragmentViewModelProviderFactory(private val fragment: Fragment) {
    /**
     * The map is keyed by view-model class, and QvcViewModelsFactory creates instances from the
     * matching a_2 entries.
     */
    fun createProvider(map: Map<Class<out ViewModel>, @JvmSuppressWildcards a_2<ViewModel>>):
            QvcViewModelProvider {
        return FragmentBasedViewModelProvider(fragment, QvcViewModelsFactory(map))
    }
}
