/*
 * Holds one process-wide main-thread coroutine scope, created on first access.
 */
package app.emoji

import kotlinx.coroutines.CoroutineScope as TaskDispatcher
import kotlinx.coroutines.MainScope

internal object ScopeHolder {
    val scope: TaskDispatcher = MainScope()
}
