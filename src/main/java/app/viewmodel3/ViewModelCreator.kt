package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Helper class that serves as universal utility by catching AbstractMethodError
 */
internal object ViewModelCreator {

    /**
     * Creates the view model through [factory], falling back to the older `create` overloads
     * when the factory doesn't implement the newer one and an [AbstractMethodError] is thrown.
     */
    fun <VM : ViewModel> create(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: CreationExtras
    ): VM {
        // A factory built against an older interface lacks this overload and throws
        // AbstractMethodError, so fall back to the Class overloads.
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) { // nested exception
                // The last fallback drops extras, so VIEW_MODEL_KEY never reaches the factory.
                factory.create(modelClass.java)
            }
        }
    }
}
