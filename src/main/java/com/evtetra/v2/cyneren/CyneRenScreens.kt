package com.evtetra.v2.cyneren

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.analytics4.CyneRenAnalytics
import com.evtetra.CyneRen.entity.ProgramData
import java.time.LocalDate
import java.util.Date
import ui.SnackBarPresenter

/**
 * The program guide of one broadcast day: the day with buttons to the previous and next day (kept
 * within the available calendar range), and the day's programs once loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CyneRenScreen(
    title: String,
    cyneRenList: List<ProgramData>,
    showReminderFlags: Map<String, Boolean>,
    currentDate: Date,
    firstAvailableCalendarDate: LocalDate,
    lastAvailableCalendarDate: LocalDate,
    cyneRenAnalytics: CyneRenAnalytics,
    result: CyneRenLoadState,
    snackBarPresenter: SnackBarPresenter,
    onBackPressed: () -> Unit,
    uiEventHandler: (CyneRenIntent) -> Unit,
) {
    val day = CyneRenDateUtils.toLocalDate(currentDate)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { uiEventHandler(CyneRenIntent.NavigateToSearchScreen) }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(
                    enabled = day.isAfter(firstAvailableCalendarDate),
                    onClick = { uiEventHandler(CyneRenIntent.OnPreviousDateClicked) },
                ) { Text(text = "<") }
                Text(text = with(CyneRenDateUtils) { currentDate.formatDateWithWeekday() })
                TextButton(
                    enabled = day.isBefore(lastAvailableCalendarDate),
                    onClick = { uiEventHandler(CyneRenIntent.OnNextDateClicked) },
                ) { Text(text = ">") }
            }
            when (result) {
                is CyneRenLoadState.Loading -> Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                is CyneRenLoadState.Error -> Text(
                    text = result.exception.message.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                )
                else -> ProgramList(cyneRenList, false, emptyMap(), showReminderFlags, uiEventHandler)
            }
        }
    }
}

/**
 * The program search: a search field, the earlier search terms while nothing has been found yet,
 * and the found programs split into aired (first of the pair) and scheduled ones (second).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreenContent(
    title: String,
    searchTermHistory: List<String>,
    searchResults: Pair<List<ProgramData>, List<ProgramData>>,
    dateHeaderMap: Map<String, String>,
    isFetchingSearchResults: Boolean,
    showReminderFlags: Map<String, Boolean>,
    uiEventHandler: (CyneRenIntent) -> Unit,
) {
    var searchTerm by remember { mutableStateOf("") }
    var selectedTab by remember { mutableIntStateOf(CyneRenTab.ON_AIR_SCHEDULED_TAB.index) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = { uiEventHandler(CyneRenIntent.NavigateBackToCyneRenScreen) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = searchTerm,
                onValueChange = { searchTerm = it },
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                singleLine = true,
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    if (searchTerm.isNotBlank()) uiEventHandler(CyneRenIntent.OnSearchCyneRen(searchTerm))
                }),
            )
            val (aired, scheduled) = searchResults
            when {
                isFetchingSearchResults -> Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                aired.isEmpty() && scheduled.isEmpty() -> {
                    HistoryActions(searchTermHistory, uiEventHandler)
                    SearchHistory(searchTermHistory) { term ->
                        searchTerm = term
                        uiEventHandler(CyneRenIntent.OnSearchCyneRen(term))
                    }
                }
                else -> {
                    TabRow(selectedTabIndex = selectedTab) {
                        CyneRenTab.entries.forEach { tab ->
                            Tab(
                                selected = selectedTab == tab.index,
                                onClick = { selectedTab = tab.index },
                                text = { Text(text = stringResource(tab.titleResId)) },
                            )
                        }
                    }
                    val programs = if (selectedTab == CyneRenTab.ON_AIR_COMPLETED_TAB.index) aired else scheduled
                    ProgramList(programs, true, dateHeaderMap, showReminderFlags, uiEventHandler)
                }
            }
        }
    }
}

@Composable
private fun SearchHistory(searchTermHistory: List<String>, onTermClicked: (String) -> Unit) {
    LazyColumn {
        items(searchTermHistory) { term ->
            Text(
                text = term,
                modifier = Modifier.fillMaxWidth().clickable { onTermClicked(term) }.padding(16.dp),
            )
        }
    }
}

@Composable
private fun HistoryActions(searchTermHistory: List<String>, uiEventHandler: (CyneRenIntent) -> Unit) {
    searchTermHistory.firstOrNull() ?: return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = { uiEventHandler(CyneRenIntent.DeleteSearchTermHistory(searchTermHistory.first())) }) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        TextButton(onClick = { uiEventHandler(CyneRenIntent.DeleteAllSearchTermHistory) }) { Text(text = "X") }
    }
}

@Composable
private fun ProgramList(
    programs: List<ProgramData>,
    showDateHeader: Boolean,
    dateHeaderMap: Map<String, Any>,
    showReminderFlags: Map<String, Boolean>,
    uiEventHandler: (CyneRenIntent) -> Unit,
) {
    val itemContent = remember(programs, showDateHeader, dateHeaderMap, showReminderFlags, uiEventHandler) {
        CyneRenItemContent(programs, showDateHeader, dateHeaderMap, showReminderFlags, uiEventHandler)
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(
            count = programs.size,
            contentType = ItemContentTypeFunction(NullItemKey, programs),
        ) { index -> itemContent(this, index) }
    }
}

/**
 * The day header above a program, shown where the list starts a new day (the map holds the header
 * of each program that begins a day, by source code).
 */
@Composable
fun ProgramItemDateHeader(data: ProgramData, showDateHeader: Boolean, dateHeaderMap: Map<String, Any>) {
    if (!showDateHeader) return
    val header = dateHeaderMap[data.sourceCode] ?: return
    Text(text = header.toString(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}

/**
 * One program: its time, title and description (collapsed to two lines until "show more"), and a
 * button that plays an aired program or sets/cancels the reminder of a scheduled one.
 */
@Composable
fun CyneRenItemCard(
    data: ProgramData,
    showReminder: Boolean,
    onClick: () -> Unit,
    uiEventHandler: (CyneRenIntent) -> Unit,
) {
    var expanded by remember(data) { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = programTime(data))
                Text(text = data.showTitle.orEmpty())
                Text(
                    text = data.description.orEmpty(),
                    maxLines = if (expanded) Int.MAX_VALUE else 2,
                )
                TextButton(onClick = {
                    expanded = !expanded
                    uiEventHandler(CyneRenIntent.OnShowMoreClicked(data, expanded))
                }) { Text(text = if (expanded) "-" else "+") }
            }
            IconButton(onClick = onClick) {
                val aired = data.endDateTimeOrNow.before(Date())
                Icon(
                    imageVector = if (aired) Icons.Default.PlayArrow else Icons.Default.Notifications,
                    contentDescription = null,
                    tint = if (showReminder) androidx.compose.ui.graphics.Color(0xFF1E88E5) else androidx.compose.ui.graphics.Color.Gray,
                )
            }
        }
    }
}

private fun programTime(data: ProgramData): String = with(CyneRenDateUtils) {
    val start = data.startDateTimeOrNow
    val end = data.endDateTimeOrNow
    "${start.formatHour()}:${start.formatMinute()} - ${end.formatHour()}:${end.formatMinute()}"
}
