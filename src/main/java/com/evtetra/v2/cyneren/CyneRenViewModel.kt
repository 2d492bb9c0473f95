/*
 * Holds all screen state in one `MutableStateFlow` of `CyneRenUiState`, exposed read-only through
 * `uiState`. Day navigation (`showNextDay`, `showPreviousDay`, `selectDate`) sets `currentDate`
 * first and then calls `loadCyneRen`. That load publishes Loading, the fetched list, Success and
 * finally the reminder flags. Search fetches by key, builds per-day headers and splits the results
 * into two sections. The search history is persisted through `SearchHistoryStore`, and every
 * change is mirrored into the state. Uncaught coroutine failures go through
 * `CyneRenExceptionHandler` to `reportError`.
 */
package com.evtetra.v2.cyneren

import app.alarms.AlarmScheduler
import app.analytics4.CyneRenAnalytics
import app.analytics4.PageViewTrackEvent as CyneRenScreen
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.channel2.ChannelDataEntry
import com.evtetra.CyneRen.entity.ProgramData
import java.time.LocalDate
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import app.welraren.CyneRenRepository
import app.factory.sales.SalesDivisionPrefs
import app.checkout10.BaseViewModel

class CyneRenViewModel(
    private val context: Context,
    private val cyneRenRepository: CyneRenRepository,
    cyneRenSearchHistoryProvider: SearchHistoryStore,
    private val cyneRenAnalytics: CyneRenAnalytics,
    state: SavedStateHandle,
) : BaseViewModel() {

    private val searchHistoryProvider = cyneRenSearchHistoryProvider
    /**
     * Every launch in this class combines this dispatcher with `exceptionHandler`.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.Main
    private val uiStateFlow = MutableStateFlow(CyneRenUiState())
    /**
     * Last list fetched for a day, replaced on each successful load.
     */
    private var programs = emptyList<ProgramData>()
    /**
     * Tracks only day loads, so starting a new day cancels the previous fetch and a late response
     * for an old date cannot overwrite the list.
     */
    private var loadJob: Job? = null


    fun clearSections() {
        uiStateFlow.update { it.copy(searchResult = emptyList<ProgramData>() to emptyList()) }
    }

    fun clearSearchHistory() {
        val op = emptyList<String>()
        searchHistoryProvider.saveSearchHistory(op)
        uiStateFlow.update { it.copy(searchTermHistory = op) }
    }

    fun removeSearchTerm(searchTerm: String) {
        // Drops every entry equal to the term, not just the first one.
        val op = searchHistoryProvider.getSearchHistory().filterNot { it == searchTerm }
        searchHistoryProvider.saveSearchHistory(op)
        uiStateFlow.update { it.copy(searchTermHistory = op) }
    }

    fun loadCyneRen(date: Date) {
        // Any exception from the fetch reaches CyneRenExceptionHandler, which logs it, sets
        // Error and empties the program list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher + exceptionHandler) {
            setResult(CyneRenLoadState.Loading)
            programs = cyneRenRepository.fetchPrograms(date, ChannelDataEntry())
            updateProgramListState(programs)
            setResult(CyneRenLoadState.Success(programs))
            // Runs after Success is published, so reminder flags can reach the UI after the list
            // itself.
            buildLogoFlags(programs)
        }
    }

    fun loadSearchHistory() {
        val list = searchHistoryProvider.getSearchHistory()
        uiStateFlow.update {
            it.copy(searchTermHistory = list)
        }
    }

    fun showNextDay() {
        // `LocalDate` arithmetic handles month and year rollover, for example Jan 31 plus one day
        // gives Feb 1.
        val date = with(CyneRenDateUtils) {
            uiStateFlow.value.currentDate.toLocalDate().plusDays(1).toDate()
        }
        uiStateFlow.update {
            it.copy(currentDate = date)
        }
        loadCyneRen(date)
    }

    fun showPreviousDay() {
        val date = with(CyneRenDateUtils) {
            uiStateFlow.value.currentDate.toLocalDate().minusDays(1).toDate()
        }
        uiStateFlow.update {
            it.copy(currentDate = date)
        }
        loadCyneRen(date)
    }

    fun addSearchTerm(searchTerm: String) {
        // Deduplicates and moves the term to the front: history [b, a] plus a gives [a, b], and
        // plus c gives [c, b, a].
        val list = searchHistoryProvider.getSearchHistory().filterNot { it == searchTerm }.toMutableList()
        list.add(0, searchTerm)
        searchHistoryProvider.saveSearchHistory(list)
        uiStateFlow.update {
            it.copy(searchTermHistory = list)
        }
    }

    fun searchCyneRen(searchTerm: String) {
        // Unlike `loadCyneRen`, this job is not stored, so an earlier search keeps running
        // alongside a new one.
        viewModelScope.launch(dispatcher + exceptionHandler) {
            setResult(CyneRenLoadState.Loading)
            val programList = cyneRenRepository.fetchProgramsByKey(searchTerm, ChannelDataEntry())
            val dateMap = buildDateMap(programList)

            setResult(CyneRenLoadState.Success(programList))
            updateSections(programList = programList, map = dateMap)
            cyneRenAnalytics.trackPageView(
                CyneRenScreen.SearchScreen(searchTerm, programList.count()),
            )
        }
    }

    fun selectDate(selectedDate: LocalDate) {
        with(CyneRenDateUtils) {
            uiStateFlow.update {
                it.copy(currentDate = selectedDate.toDate())
            }
            loadCyneRen(selectedDate.toDate())
        }
    }

    fun setFlags(flags: Map<String, Boolean>) {
        uiStateFlow.update { it.copy(showReminderFlags = flags) }
    }

    // Maps the first program of each day to that day's formatted date header.
    private fun buildDateMap(programList: List<ProgramData>): Map<String, String> {
        val dateHeaderMap = mutableMapOf<String, String>()

        // The fold carries the previous program's formatted date, so a header is recorded only
        // when the day changes. Programs on days D, D, E yield entries for the first and third
        // programs' `sourceCode`. A null `startDateTime` counts as today. Keys are `sourceCode`,
        // so a repeated code overwrites the earlier entry.
        programList.fold(null as String?) { lastDate, program ->
            val formattedDate = with(CyneRenDateUtils) {
                program.startDateTime?.formatDate() ?: Date().formatDate()
            }
            if (lastDate != formattedDate) {
                dateHeaderMap[program.sourceCode] = formattedDate
            }
            formattedDate
        }

        return dateHeaderMap
    }

    private fun reportError(exception: Throwable) {
        Logger2.e(exception)
        setResult(CyneRenLoadState.Error(exception))
        // Clears `cyneRenList` but leaves `searchResult` and `dateHeaderMap` as they were.
        updateProgramListState(emptyList())
    }

    private fun buildLogoFlags(programs: List<ProgramData>) {
        val referenceCodeFlags = mutableMapOf<String, Boolean>()

        for (program in programs) {
            program.showCode?.let { showCode ->
                val channel = SalesDivisionPrefs.findSalesDivision(context)
                // The key is "showCode:salesDivision". When no division is found, the string
                // template inserts "null". Repeated show codes simply overwrite the same entry.
                referenceCodeFlags[showCode] = AlarmScheduler.containsShow("$showCode:${channel?.salesDivision}", context)
            }
        }

        setFlags(referenceCodeFlags)
    }

    fun setResult(result: CyneRenLoadState) {
        uiStateFlow.update {
            it.copy(result = result)
        }
    }

    private fun updateProgramListState(programList: List<ProgramData>) {
        uiStateFlow.update { it.copy(cyneRenList = programList) }
    }

    private fun updateSections(
        programList: List<ProgramData>,
        map: Map<String, String>,
    ) {
        uiStateFlow.update {
            it.copy(
                searchResult = programList.filter {
                    // Compares strings lexicographically, not numerically. Each program lands in
                    // exactly one of the two lists: codes below the broadcast-day start go first
                    // and the rest go second.
                    it.sourceCode < CyneRenDateUtils.formatBroadcastDayStart()
                } to programList.filter {
                    it.sourceCode >= CyneRenDateUtils.formatBroadcastDayStart()
                },
                dateHeaderMap = map,
            )
        }
    }

    /**
     * Each access wraps the same underlying flow, so every collector sees one shared state.
     */
    val uiState: StateFlow<CyneRenUiState>
        get() = uiStateFlow.asStateFlow()

    /**
     * Overrides the `BaseViewModel` handler and is created during construction with a reference
     * back to this view model.
     */
    override val exceptionHandler: CoroutineExceptionHandler = CyneRenExceptionHandler(this)

    private class CyneRenExceptionHandler(
        private val viewModel: CyneRenViewModel,
    ) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        // Coroutines deliver only non-cancellation failures here, so `loadJob?.cancel()` does not
        // trigger an Error state.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.reportError(exception)
        }
    }
}
