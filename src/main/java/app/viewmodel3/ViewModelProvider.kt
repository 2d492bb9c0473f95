package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import app.util.resources.CategoryResult
import kotlin.reflect.KClass

/**
 * ViewModelProvider constructor
 *
 * @param factory  a [Factory] instance that is responsible for producing [ViewModel] instances
 */
class ViewModelProvider internal constructor(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras
) {
    /**
     * Returns an existing [ViewModel] or creates a new one in the scope (usually, a fragment or an activity).
     *
     * @param key   The key to use to identify the [ViewModel]; defaults to the default key of [modelClass].
     * @return a ViewModel associated with this [ViewModelProvider].
     */
    operator fun <T : ViewModel> get(
        modelClass: KClass<T>,
        key: String = CategoryResult.defaultKey(modelClass)
    ): T {
        val viewModel = store[key]

        // isInstance is false for null, so a missing key or another class under this key creates a
        // new model.
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)

            return viewModel as T
        }
        val modelExtras = MutableCreationExtras(extras)

        // The key goes into a copy, so the shared extras stay unchanged between calls.
        modelExtras[CategoryResult.Keys.VIEW_MODEL_KEY] = key
        return ViewModelCreator.create(factory, modelClass, modelExtras).also {
            // Stored under key only after creation succeeds, replacing whatever that key held.
            store.put(key, it)
        }
    }
}
