@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

/**
 * A global handler for coroutine exceptions. Passes each exception to the registered handlers
 * while handling is enabled, and keeps the exceptions that no handler received on a pending list.
 */
object GlobalExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    private val lock = Any()
    private val pendingExceptions = ArrayList<Throwable>()
    private var handlingEnabled = false
    /**
     * LinkedHashMap keeps insertion order, and handlers are invoked in that order.
     */
    private val handlers = LinkedHashMap<Any, (Throwable) -> Unit>()

    private fun invokeHandlers(exception: Throwable): Boolean {
        var result = false

        // Every handler receives the exception. The result is true as soon as at least one handler
        // exists.
        handlers.forEach { (_, value) ->
            value(exception)
            result = true
        }

        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Throws k_2 only when a handler took the exception. Otherwise it returns normally.
        if (tryHandle(exception)) {
            // Signals that the exception has already been handled
            throw ExceptionSuccessfullyProcessed
        }
    }

    /**
     * Try to handle a [exception], adding it to a pending exceptions list if necessary.
     *
     * @return `true` if a handler received it, `false` otherwise.
     */
    fun tryHandle(exception: Throwable): Boolean =
        synchronized(lock) {
            // While handling is disabled, the exception is neither handled nor added to the
            // pending list.
            if (handlingEnabled) {
                if (!invokeHandlers(exception)) {
                    pendingExceptions += exception
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }

    /**
     * Also equal to ExceptionHandlerDelegate, so either one matches the other in comparisons.
     */
    override fun equals(other: Any?) =
        other is GlobalExceptionHandler || other is ExceptionHandlerDelegate
}
