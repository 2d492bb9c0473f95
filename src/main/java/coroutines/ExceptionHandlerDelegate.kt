/*
 * Wraps the GlobalExceptionHandler object in a separate instance and forwards every context
 * operation and handleException to it. equals and hashCode follow the global object, so the two
 * compare equal in both directions and hash alike.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that delegates everything to [GlobalExceptionHandler].
 */
class ExceptionHandlerDelegate : CoroutineExceptionHandler {
    private val delegate = GlobalExceptionHandler

    override fun equals(other: Any?): Boolean =
        other is ExceptionHandlerDelegate || other is GlobalExceptionHandler

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate[key]

    /**
     * Sharing the key means a context holding this handler and one holding the global handler
     * occupy the same slot.
     */
    override val key = delegate.key

    override fun handleException(context: CoroutineContext, exception: Throwable) =
        delegate.handleException(context, exception)

    override fun hashCode(): Int =
        GlobalExceptionHandler.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        delegate.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        delegate.plus(context)
}
