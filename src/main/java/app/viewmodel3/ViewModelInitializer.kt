package app.viewmodel3

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * An initializer mapped to a [KClass], used by a [androidx.lifecycle.ViewModelProvider.Factory].
 *
 */

class ViewModelInitializer<T : ViewModel>(
    @Suppress("MemberVisibilityCanBePrivate")
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T
)
