/*
 * Shows the design demo screen as a scrollable tab row above a padded content box. The selected
 * DemoSection is held in remembered state, and each tab's click replaces it. That recomposes both
 * the tab highlight and the content, where a when over the section picks which demo composable to
 * show.
 */
package com.evtetra.compose.demoscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun DemoDesignScreen() {
    // The selection starts on Typography and survives recomposition through remember; it is kept
    // only in this composable.
    var selectedTab by remember { mutableStateOf(DemoSection.Typography) }
    // The order of this list fixes both the order of the tabs and the index passed to
    // selectedTabIndex.
    val tabs = listOf(
        DemoSection.Typography,
        DemoSection.Components,
        DemoSection.Spacing,
        DemoSection.Padding,
        DemoSection.Gap
    )
    
    Surface {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // edgePadding of 0.dp places the first tab flush with the row's start edge rather than
            // inset.
            ScrollableTabRow(
                selectedTabIndex = tabs.indexOf(selectedTab),
                modifier = Modifier.fillMaxWidth(),
                edgePadding = 0.dp
            ) {
                // A tab counts as selected by comparing sections, so the highlighted tab always
                // matches the content chosen below.
                tabs.forEach { tab ->
                    Tab(
                        selected = selectedTab == tab,
                        onClick = { selectedTab = tab },
                        text = { Text(text = tab.label) },
                    )
                }
            }

            // Tab content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp)
            ) {
                // A new section appears and renders only if it is added both to tabs and as a
                // branch here.
                when (selectedTab) {
                    DemoSection.Typography -> TypographyDemo()
                    DemoSection.Components -> ComposeComponentsDemo()
                    DemoSection.Spacing -> SpacingDemo()
                    DemoSection.Padding -> PaddingDemo()
                    DemoSection.Gap -> GapDemo()
                }
            }
        }
    }
}
