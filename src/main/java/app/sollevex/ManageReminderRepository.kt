/*
 * Loads reminder program data for a time zone, running the API call on the injected dispatcher so
 * the calling coroutine suspends instead of blocking.
 */
package app.sollevex

import com.evtetra.CyneRen.ProgramDataApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import cyneren.cache.ProgramDataBundle

class ManageReminderRepository(
    private val programDataApi: ProgramDataApi,
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    suspend fun fetchReminders(timeZone: String): ProgramDataBundle {
        return withContext(coroutineDispatcher) {
            // Any exception from the API call is rethrown to the caller by withContext.
            programDataApi.getReminders(timeZone)
        }
    }
}
