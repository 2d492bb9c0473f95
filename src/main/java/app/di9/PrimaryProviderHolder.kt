/*
 * Supplies Dispatchers.IO, the shared dispatcher for blocking I/O, as a CoroutineDispatcher.
 */
package app.di9

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

class PrimaryProviderHolder {

    fun getPrimaryProvider(): CoroutineDispatcher = Dispatchers.IO
}
