package app.emoji

import dispatch.DispatcherProvider
import dispatch.TaskDispatcher

internal object ScopeHolder {
    /**
     * Obtained once on first access to ScopeHolder, then shared by all users.
     */
    val scope: TaskDispatcher = DispatcherProvider.dispatcher()
}
