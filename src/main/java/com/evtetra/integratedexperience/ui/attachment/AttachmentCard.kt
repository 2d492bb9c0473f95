/*
 * Provides two clickable card containers for attachment previews: a raised card with a fixed width
 * and a small padding, and a flat outlined card whose width the caller can set. Each click goes
 * through a remembered MultipleEventFilter's processEvent, which receives onClick as its block.
 * Each card hands its content slot a full-width Modifier, with a fixed height only when
 * contentHeight is given.
 */
package com.evtetra.integratedexperience.ui.attachment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.common.MultipleEventFilter
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
internal fun AttachmentCard(
    modifier: Modifier = Modifier,
    contentHeight: Dp?,
    onClick: () -> Unit,
    content: @Composable (Modifier) -> Unit
) {

    // Kept across recompositions by remember, so one filter instance sees every click on this card
    // instead of a fresh one being made per recomposition.
    val eventFilter = remember { MultipleEventFilter() }
    val cardShape = RoundedCornerShape(10.dp)
    val cardColors = CardDefaults.elevatedCardColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    )
    val cardElevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp)
    // Width is applied before padding, so the card's total footprint is Size.AttachmentCard.width
    // and Spacing.xxsmall is taken from inside it.
    val cardModifier = modifier
        .width(Size.AttachmentCard.width)
        .padding(Spacing.xxsmall)
    // Rebuilt only when onClick or the filter changes, so recompositions with the same onClick
    // pass ElevatedCard the same lambda.
    val elevatedCardOnClick = remember(eventFilter, onClick) {
        {
            eventFilter.processEvent {
                onClick()
            }
        }
    }
    ElevatedCard(
        onClick = elevatedCardOnClick,
        modifier = cardModifier,
        colors = cardColors,
        elevation = cardElevation,
        shape = cardShape
    ) {
        val boxModifier = Modifier.fillMaxWidth()
        // With contentHeight = 120.dp the slot gets fillMaxWidth().height(120.dp); with null it
        // gets only fillMaxWidth(), and the content sets its own height.
        content(
            if (contentHeight != null)
                boxModifier.height(contentHeight)
            else
                boxModifier
        )
    }
}

/**
 * Click and content handling match AttachmentCard, but with no padding, and a width the caller may
 * override from the default Size.AttachmentCard.width.
 */
@Composable
internal fun OutlinedAttachmentCard(
    modifier: Modifier = Modifier,
    contentHeight: Dp?,
    onClick: () -> Unit,
    width: Dp = Size.AttachmentCard.width,
    content: @Composable (Modifier) -> Unit
) {

    val eventFilter = remember { MultipleEventFilter() }
    val cardShape = RoundedCornerShape(10.dp)
    val cardColors = CardDefaults.elevatedCardColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    )
    // Elevated-card defaults are reused with 0.dp, so this card casts no shadow beside its
    // outline.
    val cardElevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
    val cardModifier = modifier
        .width(width)
        .padding(Spacing.none)
    val elevatedCardOnClick = remember(eventFilter, onClick) {
        {
            eventFilter.processEvent {
                onClick()
            }
        }
    }
    OutlinedCard(
        onClick = elevatedCardOnClick,
        modifier = cardModifier,
        colors = cardColors,
        elevation = cardElevation,
        shape = cardShape
    ) {
        val boxModifier = Modifier.fillMaxWidth()
        content(
            if (contentHeight != null)
                boxModifier.height(contentHeight)
            else
                boxModifier
        )
    }
}
