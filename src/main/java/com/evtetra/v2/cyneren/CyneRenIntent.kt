/*
 * Defines the closed set of intents: program row actions, product image taps, date stepping and
 * picking, and the search flow with its term history. Because the class is sealed, a when over it
 * can be exhaustive.
 */
package com.evtetra.v2.cyneren

import com.evtetra.CyneRen.entity.ProgramData
import java.time.LocalDate

/**
 * User actions and events sent from the program guide UI to the view model.
 */
sealed class CyneRenIntent {
    class CyneRenIntentPlaceholder protected constructor() : CyneRenIntent() {
        fun getPlaceholderValue(): String {
            throw NullPointerException()
        }
    }

    data class OnPlayOrReminderIconClicked(
        val programData: ProgramData,
    ) : CyneRenIntent()

    data class OnShowMoreClicked(
        val programData: ProgramData,
        val isShowMore: Boolean,
    ) : CyneRenIntent()

    data class OnProductImageClicked(
        val productNumber: String,
        val sourceCode: String,
    ) : CyneRenIntent()

    data object OnNextDateClicked : CyneRenIntent()

    data object OnPreviousDateClicked : CyneRenIntent()

    /**
     * Carries an exact date, while the next and previous intents step relative to the current one.
     */
    data class OnScheduleDateSelected(
        val selectedDate: LocalDate,
    ) : CyneRenIntent()

    data object NavigateToSearchScreen : CyneRenIntent()

    data class OnSearchCyneRen(
        val searchTerm: String,
    ) : CyneRenIntent()

    /**
     * Uses a separate type from OnSearchCyneRen for the same term, so a handler can tell a reload
     * from a new search.
     */
    data class ReloadSearchCyneRenResult(
        val searchTerm: String,
    ) : CyneRenIntent()

    data object LoadSearchTermHistory : CyneRenIntent()

    /**
     * Removes one stored term, while DeleteAllSearchTermHistory below clears the whole history.
     */
    data class DeleteSearchTermHistory(
        val searchTerm: String,
    ) : CyneRenIntent()

    data object DeleteAllSearchTermHistory : CyneRenIntent()

    data object NavigateBackToCyneRenScreen : CyneRenIntent()
}
