/*
 * Holds one fragment from construction and uses it to build a view model provider from a map of
 * view model factories. Its companion exposes ForgeRockExceptionConverter as a plain
 * exception-to-exception converter.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import auth.ciam.ForgeRockExceptionConverter
import com.evtetra.common.helpers.FragmentBasedViewModelProvider
import com.evtetra.common.helpers.QvcViewModelsFactory
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.common.utils.converters.Converter

/**
 * This component is responsible for creating a view model provider for fragments.
 */
class FragmentViewModelModule(private val fragment: Fragment) {

    fun createViewModelProvider(
        map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): QvcViewModelProvider =
        FragmentBasedViewModelProvider(fragment, QvcViewModelsFactory(map))

    companion object {
        // Returns its argument unchanged, so the concrete converter is offered under the generic
        // Converter<Exception, Exception> type.
        fun provideExceptionConverter(impl: ForgeRockExceptionConverter): Converter<Exception, Exception> =
            impl
    }

}
