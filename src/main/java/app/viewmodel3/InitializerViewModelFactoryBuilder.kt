package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.resources.CategoryResult
import app.util.resources.ClassNameHelper
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class InitializerViewModelFactoryBuilder {
    /**
     * Keyed by class to detect duplicates; mutableMapOf is a LinkedHashMap, so values keep
     * insertion order.
     */
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    /**
     * Adds an initializer to construct your [ViewModel] when
     * [ViewModelProvider.Factory.create] is called.
     *
     * @param clazz a `KClass` that corresponds to the [ViewModel] that this initializer supports.
     * @param initializer a lambda that takes a [CreationExtras] and returns instance of ViewModel.
     * [CreationExtras] provides additional information for creation of a [ViewModel] instance
     * that can be used as parameters of the [ViewModel]'s constructor.
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (extras: CreationExtras) -> T
    ) {
        // Only one initializer per class; adding the same clazz again throws
        // IllegalArgumentException instead of replacing it.
        require(clazz !in initializers) {
            "A `initializer` with the same `clazz` has already been added: ${ClassNameHelper.className(clazz)}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Builds a new [ViewModelProvider.Factory] including all initializers
     * that were added to this builder.
     */
    fun build(): ViewModelProvider.Factory = CategoryResult.createFactory(initializers.values)
}
