/*
 * Helpers that detect a cancellation exception by class name and rethrow throwables.
 */
package app.collections.support

@JvmName("isProcessCanceled")
fun Throwable.isProcessCanceled(): Boolean {
    // Walks the superclass chain, so subclasses match too.
    return generateSequence<Class<*>>(this::class.java) { it.superclass }.any { clazz ->
        clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException"
    }
}

/**
 * Rethrows [e] unchanged.
 */
fun throwUnchecked(e: Throwable): RuntimeException {
    throw e
}
