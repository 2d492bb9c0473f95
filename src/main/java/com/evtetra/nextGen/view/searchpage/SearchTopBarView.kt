/*
 * Builds the search page's top bar as one row, with a back button at the start followed by a 40dp
 * search bar. The caller owns the query text: the bar shows `text` and reports each edit through
 * `onTextChange`. On submit, focus leaves the bar before the caller's `onSearch` runs.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.common.buttons.TopAppBarBackButton
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.nextGen.view.NextGenSearchBar

@Composable
internal fun SearchTopBarView(
    text: String,
    enabled: Boolean = true,
    showCancel: Boolean = false,
    onTextChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onClickNavigationUp: () -> Unit,
    onClear: () -> Unit = {},
) {
    // Read from the composition so that submitting can drop focus from whichever field holds it.
    val focusManager = LocalFocusManager.current
    // `remember` keeps one requester across recompositions, so the bar's `focusRequester` modifier
    // stays bound to the same object.
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = Modifier.padding(end = Spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TopAppBarBackButton(onClickNavigateUp = onClickNavigationUp)
        // `enabled` is forwarded as the bar's `focused` flag.
        NextGenSearchBar(
            modifier = Modifier
                .focusRequester(focusRequester)
                .height(40.dp),
            text = text,
            focused = enabled,
            onValueChange = onTextChange,
            onSearch = {
                focusManager.clearFocus()
                onSearch()
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchTopBarViewPreview() {
    // Uses the defaults, so both `enabled` is true and `showCancel` is false.
    SearchTopBarView(
        text = "Search videos",
        onTextChange = {},
        onSearch = {},
        onClickNavigationUp = {},
    )
}
