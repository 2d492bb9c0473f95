/*
 * Renders a filter strip of tag chips above a post list in two styles, each with a control that
 * opens the full set of tags. IEFilterHeader builds on BaseFilterHeader, putting a text button
 * above a scrolling chip row, and shows the full set in an AlertDialog; NextGenFilterHeader puts a
 * round toggle and the chips in one Row and shows the full set in a ModalBottomSheet. In both, a
 * remembered boolean decides whether the full list is composed at all: the leading control sets it
 * and the dismiss callback clears it. Tapping any chip hands its Tag to onChipClick, and chips in
 * the full list then dismiss it.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.ui.common.badge.IETagChip
import com.evtetra.integratedexperience.ui.common.badge.NextGenTagChip
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.title
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import com.evtetra.integratedexperience.ui.theme.R as ThemeR

@Composable
public fun IEFilterHeader(
    tags: ImmutableList<Tag>,
    onChipClick: (Tag) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, not rememberSaveable, so the open state survives recomposition but
    // resets after a configuration change.
    var showAllFilters by remember { mutableStateOf(value = false) }

    BaseFilterHeader(
        modifier = modifier,
        leading = {
            AllFiltersButton(
                onClick = {
                    showAllFilters = true
                }
            )
        }
    ) {
        // Only chips on screen are composed, and the medium horizontal padding lines the first
        // chip up with the button row above it.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall)
        ) {
            // The index is ignored and no key is given, so each chip is identified by its position
            // in tags.
            itemsIndexed(
                items = tags
            ) { _, tagData ->
                IETagChip(
                    tag = tagData.name,
                    onClick = {
                        onChipClick(tagData)
                    }
                )
            }
        }
    }

    // Composing the dialog shows it and dropping it hides it, so the flag alone controls
    // visibility; the dialog's onDismiss clears it.
    if (showAllFilters) {
        AllFiltersDialog(
            tags = tags,
            onDismiss = {
                showAllFilters = false
            },
            onChipClick = onChipClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun NextGenFilterHeader(
    tags: ImmutableList<Tag>,
    onChipClick: (Tag) -> Unit,
    modifier: Modifier = Modifier
) {
    var showAllFilters by remember { mutableStateOf(value = false) }
    // The sheet state is held here rather than inside the sheet so the toggle can read isVisible
    // and the dismiss callback can run the hide animation.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    Row(
        modifier =
            modifier
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(vertical = Spacing.xsmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // expanded follows sheetState.isVisible rather than showAllFilters, so the arrow points up
        // only while the sheet is actually on screen.
        ToggleFiltersButton(
            modifier = Modifier
                .padding(start = Spacing.small)
                .testTag("toggleButton"),
            expanded = sheetState.isVisible,
            onClick = {
                showAllFilters = true
            }
        )
        LazyRow(
            contentPadding = PaddingValues(end = Spacing.xsmall),
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall)
        ) {
            // The first item is a fixed label chip: its onClick does nothing and it is always
            // shown as unselected.
            item {
                NextGenTagChip(
                    tag = stringResource(id = R.string.filters),
                    onClick = {},
                    selected = false
                )
            }
            itemsIndexed(
                items = tags
            ) { _, tagData ->
                NextGenTagChip(
                    tag = tagData.name,
                    onClick = {
                        onChipClick(tagData)
                    },
                    selected = false
                )
            }
        }
    }

    if (showAllFilters) {
        // Any dismissal, whether a swipe, a scrim tap or a chip tap, routes through this
        // onDismiss, which animates the sheet away before removing it.
        AllFiltersBottomSheet(
            sheetState = sheetState,
            tags = tags,
            onDismiss = {
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // The flag is read back from isVisible after the hide job ends, so the
                        // sheet leaves composition only once it is hidden. If the hide is
                        // cancelled and the sheet is still visible, the flag stays true.
                        showAllFilters = sheetState.isVisible
                    }
            },
            onChipClick = onChipClick
        )
    }
}

/**
 * Stacks a full-width row holding leading above whatever trailing emits, with the surface
 * background and small gaps between them; trailing is passed as the caller's trailing lambda.
 */
@Composable
private fun BaseFilterHeader(
    modifier: Modifier = Modifier,
    leading: @Composable RowScope.() -> Unit,
    trailing: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier =
        modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(top = Spacing.small, bottom = Spacing.xsmall),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween only matters if leading emits more than one child; with a single button it
        // sits at the start.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leading()
        }
        trailing()
    }
}

/**
 * Pairs a transparent container with primary-coloured content so it reads as a text-style button,
 * padded only at the start.
 */
@Composable
private fun AllFiltersButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier =
        modifier,
        shape = RoundedCornerShape(Spacing.xsmall),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary
        ),
        contentPadding = PaddingValues(start = Spacing.medium)
    ) {
        Icon(
            painter = painterResource(id = ThemeR.drawable.toggle_arrow_down),
            contentDescription = stringResource(id = R.string.expand)
        )
        Spacer(modifier = Modifier.width(Spacing.xxsmall))
        Text(text = stringResource(id = R.string.filters))
    }
}

/**
 * Shows a circular icon-only button whose arrow points up when expanded and down otherwise.
 */
@Composable
private fun ToggleFiltersButton(modifier: Modifier = Modifier, expanded: Boolean, onClick: () -> Unit) {
    val resId =
        if (expanded) {
            ThemeR.drawable.toggle_arrow_up
        } else {
            ThemeR.drawable.toggle_arrow_down
        }
    // Zero content padding and a fixed height keep the icon centred inside the circle.
    Button(
        onClick = onClick,
        modifier =
        modifier
            .height(Spacing.xlarge)
            .testTag("tagChip"),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(painter = painterResource(id = resId), contentDescription = stringResource(id = R.string.expand))
    }
}

/**
 * Has no confirm button, so it closes only by back press, a tap outside, or a chip tap, each of
 * which calls onDismiss.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AllFiltersDialog(tags: List<Tag>, onDismiss: () -> Unit, onChipClick: (Tag) -> Unit, modifier: Modifier = Modifier) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = modifier,
        title = {
            Text(text = stringResource(id = R.string.filters), style = MaterialTheme.typography.title)
        },
        text = {
            FlowRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = Spacing.xxenormous)
                        .verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Top)
            ) {
                // onChipClick runs before onDismiss, so the caller receives the tag while the
                // dialog is still composed.
                tags.forEach { tag ->
                    IETagChip(
                        tag = tag.name,
                        onClick = {
                            onChipClick(tag)
                            onDismiss()
                        }
                    )
                }
            }
        },
        properties =
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    )
}

/**
 * The default sheetState applies only when a caller passes none; NextGenFilterHeader passes its
 * own so it can drive the hide animation.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun AllFiltersBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    tags: List<Tag>,
    onDismiss: () -> Unit,
    onChipClick: (Tag) -> Unit
) {
    // onDismissRequest fires on a swipe down or a scrim tap, and passes the request to the
    // caller's onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.huge)
                    .padding(horizontal = Spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.filters),
                style = MaterialTheme.typography.title
            )
            // No vertical arrangement is set, so wrapped rows of chips sit with no gap between
            // them; the row scrolls when it outgrows the sheet.
            FlowRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.xxsmall)
                        .verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall, Alignment.Start)
            ) {
                // A chip tap reports the tag and then calls onDismiss, which in
                // NextGenFilterHeader starts hiding the sheet.
                tags.forEach { tag ->
                    NextGenTagChip(
                        tag = tag.name,
                        onClick = {
                            onChipClick(tag)
                            onDismiss()
                        },
                        selected = false
                    )
                }
            }
        }
    }
}
