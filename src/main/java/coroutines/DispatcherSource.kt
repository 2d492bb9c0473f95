package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher for background work that blocks on I/O (the disk cache's clean-up, the agent's
 * own scope): the shared I/O pool.
 */
object DispatcherSource {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = dispatcher
}
