package app.util.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel3.CreationExtras
import app.viewmodel3.InitializerViewModelFactory
import app.viewmodel3.ViewModelInitializer
import kotlin.reflect.KClass

/**
 * Shared steps of app.viewmodel3's ViewModel providers and factories: the default store key of a
 * ViewModel class, a factory made of initializers, and creating a ViewModel from the initializer
 * registered for its class.
 */
object CategoryResult {

    private const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

    object Keys {
        /** The key the ViewModel is stored under; the library's own, so its factories read it too. */
        @JvmField
        val VIEW_MODEL_KEY: androidx.lifecycle.viewmodel.CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
    }

    /** Local and anonymous classes have no canonical name and can't be ViewModels. */
    fun <T : ViewModel> defaultKey(modelClass: KClass<T>): String {
        val canonicalName = requireNotNull(ClassNameHelper.canonicalName(modelClass)) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "$DEFAULT_KEY:$canonicalName"
    }

    fun createFactory(initializers: Collection<ViewModelInitializer<*>>): ViewModelProvider.Factory =
        InitializerViewModelFactory(*initializers.toTypedArray())

    /** The first initializer registered for modelClass builds it; none for the class throws. */
    fun <VM : ViewModel> createViewModel(
        modelClass: KClass<VM>,
        extras: CreationExtras,
        vararg initializers: ViewModelInitializer<*>
    ): VM {
        val initializer = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${ClassNameHelper.className(modelClass)}"
            )
        @Suppress("UNCHECKED_CAST")
        return initializer.initializer(extras) as VM
    }
}
