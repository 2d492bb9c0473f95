/*
 * Renders the recent-searches section of a search page: a header with a clear-all link, one row
 * per stored query, and, for lists longer than five entries, a toggle that switches between
 * showing five and up to twenty entries. RecentSearchesView holds the only local state, the
 * expanded flag, and passes it to SeeMoreOrLessRow along with a lambda that flips it. Every user
 * action leaves through the two callbacks. Tapping a row calls navigateToSearchResult with its
 * text, while clear-all and the per-row close icon send NextGenSearchAction values to
 * onSearchAction.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import com.evtetra.nextGen.data.NextGenSearchAction
import com.evtetra.nextGen.search.NextGenRecentSearches
import com.evtetra.R

/**
 * For lists longer than this, only this many entries show while collapsed, and the see-more toggle
 * appears.
 */
const val SEARCH_EXPAND_COLLAPSE_THRESHOLD = 5

/**
 * Upper bound on entries shown when expanded, so lists longer than this stay truncated even after
 * expanding.
 */
const val SEARCH_RECENT_DISPLAY_LIMIT = 20

@Composable
fun RecentSearchesView(
    recentSearchList: List<String>,
    onSearchAction: (NextGenSearchAction) -> Unit,
    navigateToSearchResult: (String) -> Unit,
) {

    // Held with remember rather than rememberSaveable, so it resets to collapsed whenever the
    // section leaves composition.
    var isExpanded by remember { mutableStateOf(false) }


    // With 8 entries, collapsed shows the first 5 and expanded shows all 8. With 25 entries,
    // expanded shows the first 20. With 5 or fewer, the flag is ignored and the whole list shows.
    val mostRecentItems = when {
        recentSearchList.size <= SEARCH_EXPAND_COLLAPSE_THRESHOLD -> recentSearchList
        isExpanded -> recentSearchList.take(SEARCH_RECENT_DISPLAY_LIMIT)
        else -> recentSearchList.take(SEARCH_EXPAND_COLLAPSE_THRESHOLD)
    }

    Column(
        modifier = Modifier
            .padding(
                start = Spacing.medium,
                top = Spacing.small,
                end = Spacing.medium,
            ),
    ) {

        // Clear-all is sent as one action; emptying the list is left to whatever handles
        // onSearchAction.
        SubHeaderWithLinkText(
            header = stringResource(R.string.ng_recent_searches),
            linkText = stringResource(R.string.ng_clear_all_search),
            onLinkClick = { onSearchAction(NextGenSearchAction.RecentSearchesClearAllClick) },
        )

        Spacer(
            modifier = Modifier.height(
                Spacing.xsmall,
            ),
        )

        // Duplicate strings produce separate rows that send identical values to the callbacks.
        mostRecentItems.forEach { recentSearch ->
            RecentSearchView(recentSearch, onSearchAction, navigateToSearchResult)
        }

        // Checked against the full list rather than the displayed slice, so the toggle stays
        // visible while expanded.
        if (recentSearchList.size > SEARCH_EXPAND_COLLAPSE_THRESHOLD) {
            SeeMoreOrLessRow(
                expanded = isExpanded,
                onToggle = { isExpanded = !isExpanded },
            )
        }
    }
}

@Composable
fun RecentSearchView(
    recentSearch: String,
    onSearchAction: (NextGenSearchAction) -> Unit,
    navigateToSearchResult: (String) -> Unit,
) {
    // The row-level clickable makes the whole line, history icon and text included, open the
    // result for this query.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { navigateToSearchResult(recentSearch) },
            )
            .padding(
                vertical = Spacing.xsmall,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Icon(
            imageVector = Icons.Default.History,
            contentDescription = null,
            tint = Muted,
        )

        Text(
            text = recentSearch,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.small),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            fontFamily = ttNormsFontFamily,
            lineHeight = 20.sp,
        )

        // This icon's own clickable sits inside the row's clickable, so a tap here is consumed and
        // sends only the clear action, not navigation.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .pointerInput(Unit) {
                    // Observes pointer events on the icon without consuming them
                    awaitPointerEventScope {
                        // Runs until the pointerInput coroutine is cancelled when the icon leaves
                        // composition; the Unit key means it is not restarted when recentSearch
                        // changes.
                        while (true) {
                            awaitPointerEvent()
                        }
                    }
                }
                .clickable(
                    onClick = {
                        onSearchAction.invoke(NextGenSearchAction.RecentSearchClearClick(recentSearch))
                    },
                ),
            tint = Muted,
        )
    }
}

@Composable
private fun SeeMoreOrLessRow(
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    // The text and the arrow each carry a clickable that calls onToggle, so either one flips the
    // state; the rest of the row does not respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.xxsmall),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(if (expanded) R.string.ng_see_less else R.string.ng_see_more),
            modifier = Modifier
                .clickable(onClick = { onToggle() }),
            color = Muted,
            fontSize = 15.sp,
            fontWeight = FontWeight.W500,
            fontFamily = ttNormsFontFamily,
            lineHeight = 20.sp,
        )

        Icon(
            imageVector = if (expanded) {
                Icons.Default.KeyboardArrowUp
            } else {
                Icons.Default.KeyboardArrowDown
            },
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = Spacing.xxsmall,
                )
                .clickable(onClick = { onToggle() }),
            tint = Muted,
        )
    }

    // Emitted after the Row with no wrapping layout, so it lands in the caller's Column beneath
    // the toggle and appears only when the toggle does.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium),
        color = Muted.copy(alpha = 0.3f),
    )
}

@Preview
@Composable
private fun PreviewRecentSearchView() {
    // Feeds stub data and no-op callbacks, so in the preview only the see-more toggle reacts to
    // taps.
    RecentSearchesView(
        recentSearchList = NextGenRecentSearches.RECENT_SEARCHES_STUB.values,
        onSearchAction = {},
        navigateToSearchResult = {},
    )
}
