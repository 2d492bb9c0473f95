/*
 * Loads program data for every show code that AlarmScheduler reports and publishes the result as a
 * ProgramDataState through LiveData. loadReminders sets Loading and then runs processAlarms.
 * processAlarms resolves each show code through getProgramDataForAlarm, which checks
 * ProgramDataCache first and downloads only when the cache misses and isEnabled() is false.
 * Download failures are logged and that show is skipped, while coroutine cancellation is passed
 * on.
 */
package app.reminders

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.alarms.AlarmScheduler
import app.checkout10.BaseViewModel
import app.checkout5.isEnabled
import app.sollevex.ManageReminderRepository as ReminderRepository
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.di.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.Logger2
import program.state.ProgramDataState
import cyneren.cache.ProgramDataCache
import cyneren.cache.ProgramDataBundle as ProgramResponse
import reminder.ShowCodeUrlBuilder

class ManageReminderViewModel(
    @ApplicationContext private val applicationContext: Context,
    private val manageReminderRepository: ReminderRepository,
    state: SavedStateHandle
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val mutableState = MutableLiveData<ProgramDataState>()
    val state: LiveData<ProgramDataState> = mutableState

    fun loadReminders() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed, and
            // Loading is posted before any cache or network work starts.
            mutableState.value = ProgramDataState.Loading
            processAlarms()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getProgramDataForAlarm(showCode: String): ProgramData? {
        return try {
            val cachedData = ProgramDataCache.getFromCache(showCode)
            if (cachedData != null) return cachedData

            // Nothing is downloaded while this flag is set
            if (!isEnabled()) {
                val alarmURLString: String = ShowCodeUrlBuilder.buildShowCodeUrl(showCode)
                val response: ProgramResponse? = manageReminderRepository.fetchReminders(alarmURLString)
                // Only the first program of the response is used; a null response, null list or
                // empty list all give null.
                val programData = response?.programs?.firstOrNull()
                return programData
            } else {
                null
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so the Throwable catch below doesn't swallow coroutine cancellation.
            throw cancellation
        } catch (throwable: Throwable) {
            Logger2.shared.error(throwable, "Couldn't download programData for $showCode")
            null
        }
    }

    /**
     * Emits Success only when at least one show resolves to program data; a missing show list or
     * no resolved shows gives NoData. The map is a mutable one, even for one show: the list screen
     * clears the previous one before it takes the next.
     */
    private suspend fun processAlarms() {
        // Shows are resolved one after another in list order. A code such as "ABC:XYZ" gives
        // address code "XYZ"; a code with no colon takes the fallback literal instead.
        AlarmScheduler.getShows(applicationContext)?.mapNotNull { showCode ->
            getProgramDataForAlarm(showCode)?.let { programData ->
                val addressCode = showCode.split(":").getOrElse(1) { "QVC" }
                // The ProgramData is the map key, so for equal keys the later show's string
                // replaces the earlier one, while LinkedHashMap keeps the first insertion
                // position.
                programData to "${programData.showCode}:${addressCode}"
            }
        }?.toMap(LinkedHashMap())?.takeIf { it.isNotEmpty() }?.let {
            mutableState.value = ProgramDataState.Success(it)
        } ?: run {
            mutableState.value = ProgramDataState.NoData
        }
    }
}
