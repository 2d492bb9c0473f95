/*
 * Turns user intents from the program guide and its search screen into view-model calls, analytics
 * events, reminder changes and navigation. handleUiEvent dispatches each intent. Program clicks go
 * through handleProgramClick, which chooses live TV, a replay video or a reminder toggle by
 * comparing the program's source code with the current compact date-time. A reminder toggle reads
 * the flags from the view model's current state, changes the alarm and the flag together, and
 * writes the flags back. Other app sections are reached by handing a filled NavigationModel to the
 * content navigator, while screens in this flow use the NavHostController.
 */
package com.evtetra.v2.cyneren

import android.content.Context
import android.os.Bundle
import analytics.view.LinkClickEvent
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import app.alarms.AlarmScheduler
import app.analytics.types.EventType
import app.analytics4.CyneRenAnalytics
import app.factory.sales.SalesDivisionPrefs
import navigation.NavigationModel
import app.navigation.links.ContentNavigator
import javax.inject.Provider
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.utils.BottomNavigationBarManager
import reminder.ReminderManager
import videoplayback.VideoPlaybackState as VideoPlaybackData

class CyneRenUiEventHandler(
    private val context: Context,
    private val viewModel: CyneRenViewModel,
    private val homeActivityNavigator: ContentNavigator,
    private val bottomNavigationBarManager: Provider<BottomNavigationBarManager>,
    private val navController: NavHostController,
    private val cyneRenAnalytics: CyneRenAnalytics,
) {
    companion object
    /**
     * Each intent maps to exactly one branch; the when covers every CyneRenIntent subtype, so
     * a new subtype must get a branch here.
     */
    fun handleUiEvent(uiEvent: CyneRenIntent) {
        when (uiEvent) {
            is CyneRenIntent.OnProductImageClicked -> {
                navigateToProduct(uiEvent.productNumber, uiEvent.sourceCode)
            }

            is CyneRenIntent.OnPreviousDateClicked -> {
                viewModel.showPreviousDay()
            }

            is CyneRenIntent.OnNextDateClicked -> {
                viewModel.showNextDay()
            }

            is CyneRenIntent.OnPlayOrReminderIconClicked -> {
                handleProgramClick(uiEvent.programData)
            }

            is CyneRenIntent.OnScheduleDateSelected -> {
                viewModel.selectDate(uiEvent.selectedDate)
            }

            is CyneRenIntent.OnSearchCyneRen -> {
                // The term is stored in history before the search runs. The bottom bar, which is
                // hidden when history loads, is shown again here.
                val searchTerm = uiEvent.searchTerm
                viewModel.addSearchTerm(searchTerm)
                bottomNavigationBarManager.get().show()
                viewModel.searchCyneRen(searchTerm)
            }

            is CyneRenIntent.NavigateToSearchScreen -> {
                // Resets the load state to Default before navigating to the search route.
                viewModel.setResult(CyneRenLoadState.Default)
                navController.navigate("SearchScreen")
            }

            is CyneRenIntent.NavigateBackToCyneRenScreen -> {
                // Leaving search shows the bottom bar, pops this back-stack entry and clears the
                // sections. The schedule is reloaded for the current date only when its list is
                // empty.
                bottomNavigationBarManager.get().show()
                navController.popBackStack()
                viewModel.clearSections()
                // The cast throws if uiState holds anything other than CyneRenUiState.
                val state = viewModel.uiState.value as CyneRenUiState
                if (state.cyneRenList.isEmpty()) {
                    viewModel.loadCyneRen(state.currentDate)
                }
            }

            is CyneRenIntent.OnShowMoreClicked -> {
                // Only expanding (isShowMore true) is tracked; collapsing sends nothing. For
                // example, title T and source code S give link id "T_OAInfo_S".
                if (uiEvent.isShowMore) {
                    cyneRenAnalytics.track(
                        LinkClickEvent(
                            linkName = "OA_Time_Info",
                            linkId = "${uiEvent.programData.showTitle}_OAInfo_${uiEvent.programData.sourceCode}"
                        )
                    )
                }
            }

            is CyneRenIntent.ReloadSearchCyneRenResult -> viewModel.searchCyneRen(
                uiEvent.searchTerm
            )

            is CyneRenIntent.LoadSearchTermHistory -> {
                viewModel.loadSearchHistory()
                bottomNavigationBarManager.get().hide()
            }

            is CyneRenIntent.CyneRenIntentPlaceholder -> {
                viewModel.addSearchTerm(uiEvent.getPlaceholderValue())
            }

            is CyneRenIntent.DeleteSearchTermHistory -> {
                viewModel.removeSearchTerm(uiEvent.searchTerm)
            }

            is CyneRenIntent.DeleteAllSearchTermHistory -> {
                viewModel.clearSearchHistory()
            }
        }
    }

    private fun handleProgramClick(data: ProgramData) {
        val isCurrentShow = data.currentShow == "true"
        // sourceCode is compared with the current compact date-time as a string, so the order only
        // holds when both use the same fixed-width format. A value equal to the current time is
        // neither past nor future.
        val isPastShow = data.sourceCode < CyneRenDateUtils.currentCompactDateTime()
        val isFutureShow = data.sourceCode > CyneRenDateUtils.currentCompactDateTime()

        // The checks run in order. A program flagged as current goes to live TV whatever its
        // source code says. A past program with no video URL does nothing.
        when {
            isCurrentShow -> navigateToLiveTv()
            isPastShow -> {
                if (!data.videoUrl.isNullOrEmpty()) {
                    cyneRenAnalytics.track(
                        LinkClickEvent(
                            linkName = "PGVOD",
                            linkId = "PGVOD_${data.sourceCode}"
                        )
                    )
                    navigateToFullScreenVideo(data)
                }
            }

            isFutureShow -> toggleReminder(data)
        }
    }

    private fun toggleReminder(data: ProgramData) {
        // A program without a show code can't be keyed, so nothing is toggled or tracked.
        if (data.showCode.isNullOrEmpty()) return

        // Copies the current flags so the state's map is not changed in place. The cast throws if
        // uiState holds another type.
        val currentFlags = (viewModel.uiState.value as CyneRenUiState)
            .showReminderFlags.toMutableMap()

        // If no sales division is found this is null, and the key then ends in "null".
        val salesDivision = SalesDivisionPrefs.findSalesDivision(context)?.salesDivision

        // Alarms are keyed by show and sales division. For example, show code ABC with division 7
        // gives "ABC:7".
        val key = "${data.showCode}:$salesDivision"

        // An existing alarm means the click removes the reminder; otherwise the click adds one, so
        // repeated clicks alternate.
        if (AlarmScheduler.containsShow(key, context)) {
            cyneRenAnalytics.track(
                LinkClickEvent(
                    linkName = "delete_app_tv_alert",
                    liveVideoID = data.sourceCode,
                    eventType = EventType.CUSTOM
                )
            )
            ReminderManager.cancelReminderWithToast(
                context,
                data.showCode,
                salesDivision,
                data.showTitle
            )
            // Flags are keyed by show code alone, not by the alarm key.
            currentFlags.remove(data.showCode)
        } else {

            cyneRenAnalytics.track(
                LinkClickEvent(
                    linkName = "add_app_tv_alert",
                    liveVideoID = data.sourceCode,
                    eventType = EventType.CUSTOM
                )
            )
            ReminderManager.scheduleReminder(context, data)
            currentFlags[data.showCode] = true
        }

        // Writes the changed copy back as the new flags map.
        viewModel.setFlags(currentFlags)
    }

    private fun navigateToLiveTv() {
        // The model is built and handed to the navigator inside one apply block, with the
        // isNavigateToLiveTV extra set to true.
        NavigationModel().apply {
            destination = "onair"
            extras = Bundle().apply { putBoolean("isNavigateToLiveTV", true) }
            homeActivityNavigator.setEventListener(this)
        }
    }

    private fun navigateToProduct(productNumber: String, sourceCode: String) {
        cyneRenAnalytics.track(
            LinkClickEvent(
                linkName = "pgguide_item_click",
                liveVideoID = sourceCode,
                productId = productNumber,
                eventType = EventType.CUSTOM
            )
        )
        NavigationModel().apply {
            destination = "product"
            // "this." is needed because the parameter has the same name as the model's property.
            this.productNumber = productNumber
            source = "NEW_PROGRAM_GUIDE"
            homeActivityNavigator.setEventListener(this)
        }
    }

    private fun navigateToFullScreenVideo(data: ProgramData) {
        NavigationModel().apply {
            destination = "full_screen_video"
            // The playback data gets an empty first value, the program's video URL, 0 and false.
            // handleProgramClick checks that videoUrl is non-empty before this call.
            extras = bundleOf(
                "NAVIGATION_EXRA_VIDEO_FULL_SCREEN" to VideoPlaybackData("", data.videoUrl, 0, false)
            )
            homeActivityNavigator.setEventListener(this)
        }
    }
}
