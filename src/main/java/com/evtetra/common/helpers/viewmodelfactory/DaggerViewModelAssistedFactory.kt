/*
 * Creates view models from a map of class keys to assisted-factory providers, passing each one the
 * given SavedStateHandle. An exact key match wins. Otherwise the first registered subtype of the
 * requested class is used, in the map's iteration order.
 */
package com.evtetra.common.helpers.viewmodelfactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Provider

class DaggerViewModelAssistedFactory(
    private val assistedFactoryMap: Map<Class<out ViewModel>, Provider<ViewModelAssistedFactory<*>>>
) : ViewModelFactory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>, handle: SavedStateHandle): VM {
        var assistedFactoryProvider = assistedFactoryMap[modelClass]

        if (assistedFactoryProvider == null) {
            // Fall back to a registered class that is a subtype of the requested one
            val entry = assistedFactoryMap.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }
            assistedFactoryProvider = entry?.value
        }

        if (assistedFactoryProvider == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            val factory = assistedFactoryProvider.get()
            return factory.create(handle) as VM
        } catch (e: Exception) {
            // Any exception from the provider's get or from the factory's create is rethrown
            // wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
