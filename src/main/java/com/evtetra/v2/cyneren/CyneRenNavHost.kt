/*
 * Builds a navigation host with two routes, "CyneRenScreen" and "SearchScreen", both fed from one
 * CyneRenUiState and one CyneRenUiEventHandler. CyneRenNavHost opens the graph at the guide route,
 * and buildNavGraph registers both routes. Each route has its own builder that copies the state
 * fields it needs into that screen's parameters. Only the guide route receives the calendar date
 * range, analytics, snack bar presenter and back callback.
 */
package com.evtetra.v2.cyneren

import app.analytics4.CyneRenAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ui.SnackBarPresenter
import java.time.LocalDate

/**
 * navController defaults to a remembered controller, so a caller that omits it gets one kept
 * across recompositions; passing one lets the caller drive navigation from outside.
 */
@Composable
fun CyneRenNavHost(
    navController: NavHostController = rememberNavController(),
    modifier: Modifier = Modifier,
    title: String,
    uiState: CyneRenUiState,
    firstAvailableCalendarDate: LocalDate,
    lastAvailableCalendarDate: LocalDate,
    cyneRenAnalytics: CyneRenAnalytics,
    snackBarPresenter: SnackBarPresenter,
    onBackPressed: () -> Unit,
    uiEventHandler: CyneRenUiEventHandler
) {
    // The caller's modifier is applied to the host itself; the destinations are built without it.
    NavHost(
        navController = navController,
        startDestination = "CyneRenScreen",
        modifier = modifier
    ) {
        buildNavGraph(
            uiState = uiState,
            uiEventHandler = uiEventHandler,
            title = title,
            firstAvailableCalendarDate = firstAvailableCalendarDate,
            lastAvailableCalendarDate = lastAvailableCalendarDate,
            cyneRenAnalytics = cyneRenAnalytics,
            snackBarPresenter = snackBarPresenter,
            onBackPressed = onBackPressed
        )
    }
}

private fun NavGraphBuilder.buildNavGraph(
    uiState: CyneRenUiState,
    uiEventHandler: CyneRenUiEventHandler,
    title: String,
    firstAvailableCalendarDate: LocalDate,
    lastAvailableCalendarDate: LocalDate,
    cyneRenAnalytics: CyneRenAnalytics,
    snackBarPresenter: SnackBarPresenter,
    onBackPressed: () -> Unit
) {
    // This route string must match startDestination in CyneRenNavHost for the graph to open on
    // this screen.
    composable("CyneRenScreen") {
        buildCyneRenScreen(
            uiState = uiState,
            uiEventHandler = uiEventHandler,
            title = title,
            firstAvailableCalendarDate = firstAvailableCalendarDate,
            lastAvailableCalendarDate = lastAvailableCalendarDate,
            cyneRenAnalytics = cyneRenAnalytics,
            snackBarPresenter = snackBarPresenter,
            onBackPressed = onBackPressed
        )
    }
    composable("SearchScreen") { buildSearchScreen(title, uiState, uiEventHandler) }
}

@Composable
private fun buildCyneRenScreen(
    uiState: CyneRenUiState,
    uiEventHandler: CyneRenUiEventHandler,
    title: String,
    firstAvailableCalendarDate: LocalDate,
    lastAvailableCalendarDate: LocalDate,
    cyneRenAnalytics: CyneRenAnalytics,
    snackBarPresenter: SnackBarPresenter,
    onBackPressed: () -> Unit
) {
    // The handler is passed as a bound method reference, so the screen receives a function to call
    // rather than the CyneRenUiEventHandler type.
    CyneRenScreen(
        title = title,
        cyneRenList = uiState.cyneRenList,
        showReminderFlags = uiState.showReminderFlags,
        currentDate = uiState.currentDate,
        firstAvailableCalendarDate = firstAvailableCalendarDate,
        lastAvailableCalendarDate = lastAvailableCalendarDate,
        cyneRenAnalytics = cyneRenAnalytics,
        result = uiState.result,
        snackBarPresenter = snackBarPresenter,
        onBackPressed = onBackPressed,
        uiEventHandler = uiEventHandler::handleUiEvent
    )
}

@Composable
private fun buildSearchScreen(
    title: String,
    uiState: CyneRenUiState,
    uiEventHandler: CyneRenUiEventHandler
) {
    // No search-specific loading flag is read, so a result of Default, Success or Error all make
    // the fetching indicator false.
    SearchScreenContent(
        title = title,
        searchTermHistory = uiState.searchTermHistory,
        searchResults = uiState.searchResult,
        dateHeaderMap = uiState.dateHeaderMap,
        // Search results are considered still fetching while the guide is loading
        isFetchingSearchResults = uiState.result is CyneRenLoadState.Loading,
        showReminderFlags = uiState.showReminderFlags,
        uiEventHandler = uiEventHandler::handleUiEvent
    )
}
