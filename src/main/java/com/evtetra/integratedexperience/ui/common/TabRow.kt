/*
 * Draws a tab row where the selected tab is marked by a rounded bar that slides and resizes over
 * 250 ms, with a divider made of one rounded segment per tab. IETabRow passes the tab positions to
 * customTabIndicatorOffset, which places IETabIndicator, and callers supply IETextTab items as the
 * tabs. The bar's insets match the padding IETextTab gives each tab. IETabRow chooses these insets
 * from popBackIndex > 1, while IETextTab chooses its padding from lastIndex != 0, so both values
 * must describe the same tab count to line up.
 */
package com.evtetra.integratedexperience.ui.common

import androidx.annotation.Keep
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * initialIndex is both the selected tab and an index into tabPositions, so it must be within the
 * supplied tabs. popBackIndex sets the number of divider segments and whether padding is used, and
 * a value of 0 or less draws no segments.
 */
@Keep
@Composable
fun IETabRow(
    initialIndex: Int,
    popBackIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        tonalElevation = 2.dp,
    ) {
        TabRow(
            selectedTabIndex = initialIndex,
            modifier = Modifier,
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = { tabPositions ->
                IETabIndicator(
                    Modifier.customTabIndicatorOffset(
                        currentTabPosition = tabPositions[initialIndex],
                        currentTab = initialIndex,
                        lastTab = tabPositions.lastIndex,
                        popBackIndex = popBackIndex,
                    )
                )
            },
            divider = {
                val rowModifier = Modifier.fillMaxWidth()
                Row(
                    modifier = if (popBackIndex > 1) rowModifier.padding(horizontal = Spacing.medium) else rowModifier,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                ) {
                    // One rounded track segment below each tab
                    for (segment in 1..popBackIndex) {
                        Box(
                            Modifier
                                .height(2.dp)
                                .weight(1f)
                                .background(LocalContentColor.current, CircleShape)
                        )
                    }
                }
            },
            tabs = tabs
        )
    }
}

@Keep
@Composable
fun IETextTab(
    text: String,
    index: Int,
    lastIndex: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Outer edges get medium padding and inner edges get xsmall. For three tabs, index 0 gets
    // medium/xsmall, index 1 gets xsmall/xsmall and index 2 gets xsmall/medium, while a lone tab
    // gets none.
    val padding = if (lastIndex != 0) {
        val startPadding = if (index == 0) Spacing.medium else Spacing.xsmall
        val endPadding = if (index == lastIndex) Spacing.medium else Spacing.xsmall
        PaddingValues(start = startPadding, end = endPadding)
    } else {
        PaddingValues(0.dp)
    }
    // Padding comes before the clip, so only the inset area gets the rounded top corners.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp)),
        text = {
            Text(
                text = text,
                style = MaterialTheme.typography.titleSmall
            )
        }
    )
}

/**
 * composed lets this modifier call animateDpAsState, keeping animation state for each element it
 * is applied to.
 */
@Keep
private fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    currentTab: Int,
    lastTab: Int,
    popBackIndex: Int
): Modifier = composed {
    val tabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing),
        label = "tabWidth"
    )

    // Keep the indicator inside the outer padding of the first and last tab
    val (startPadding, endPadding) = if (popBackIndex > 1) {
        Pair(
            if (currentTab != 0) Spacing.xsmall else Spacing.medium,
            if (currentTab == lastTab) Spacing.medium else Spacing.xsmall
        )
    } else {
        Pair(0.dp, 0.dp)
    }

    // Example: with two tabs and the first selected, the offset target is that tab's left edge
    // plus medium. The width is the tab width minus medium and xsmall, which matches IETextTab's
    // padding for index 0.
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + startPadding,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing),
        label = "tabIndicatorOffset"
    )

    // BottomStart pins the bar to the lower left of the indicator area before the animated offset
    // moves it right. The width uses the animated tab width but insets that are not animated.
    wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(tabWidth - startPadding - endPadding)
}

@Keep
@Composable
private fun IETabIndicator(
    modifier: Modifier = Modifier,
    height: Dp = 3.dp,
    color: Color = LocalContentColor.current,
) {
    // fillMaxWidth only fills the width already fixed by the incoming modifier, and the color
    // defaults to the local content color where this is called.
    Box(
        modifier
            .fillMaxWidth()
            .height(height)
            .background(color, CircleShape)
    )
}

@Composable
internal fun IETabRowPreview() {
    val titles = listOf("Tab 1", "Tab 2")
    IntegratedExperienceTheme {
        // popBackIndex 2 matches the two titles, giving two divider segments and the padded
        // indicator insets.
        IETabRow(initialIndex = 0, popBackIndex = 2, tabs = {
            titles.forEachIndexed { index, title ->
                IETextTab(
                    text = title,
                    index = index,
                    lastIndex = titles.lastIndex,
                    selected = index == 0,
                    onClick = { },
                )
            }
        })
    }
}
