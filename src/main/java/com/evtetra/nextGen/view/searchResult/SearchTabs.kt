package com.evtetra.nextGen.view.searchResult

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The result page's tab row: one tab per entry of tabs, in that order, labelled by its titleRes.
 */
@Composable
fun SearchTabs(
    tabs: List<SearchTab>,
    selectedTab: SearchTab,
    onTabSelected: (SearchTab) -> Unit
) {
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0)) {
        tabs.forEach { tab ->
            Tab(
                selected = tab == selectedTab,
                onClick = { onTabSelected(tab) },
                text = { Text(text = stringResource(id = tab.titleRes)) }
            )
        }
    }
}
