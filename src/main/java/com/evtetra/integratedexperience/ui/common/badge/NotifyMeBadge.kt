/*
 * Renders a "notify me" text badge through TextBadge, and an icon-only calendar button for an
 * already scheduled notification. Both scheduled variants call one private composable and differ
 * only in the size constraints they pass for the button and for the icon. Every badge hands its
 * click straight to the caller's onClick.
 */
package com.evtetra.integratedexperience.ui.common.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun NotifyMeBadge(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 73 by 24 dp minimum is chained after the caller's modifier. The colors swap the theme's
    // onSurface and surface, giving a dark-on-light inverse of normal text.
    TextBadge(
        text = stringResource(R.string.badge_notify_me),
        modifier = modifier.sizeIn(minWidth = 73.dp, minHeight = 24.dp),
        backgroundColor = MaterialTheme.colorScheme.onSurface,
        textColor = MaterialTheme.colorScheme.surface,
        onClick = onClick,
    )
}

@Composable
@Preview
fun NotifyMeBadgePreview() {
    IntegratedExperienceTheme {
        NotifyMeBadge(onClick = { })
    }
}

@Composable
fun ScheduledForNotificationBadge(onClick: () -> Unit) {
    // Sets upper bounds rather than minimums, using the same 73 by 24 dp that NotifyMeBadge uses
    // as its floor. The icon is capped at 16 dp tall, and callers cannot pass their own modifier.
    ScheduleNotificationBadge(
        modifier = Modifier
            .sizeIn(maxWidth = 73.dp, maxHeight = 24.dp),
        textModifier = Modifier.sizeIn(maxWidth = 73.dp, maxHeight = 16.dp),
        onClick = onClick
    )
}

/**
 * Uses fixed sizes instead of bounds: a 150 by 44 dp button around a 50 by 24 dp icon.
 */
@Composable
fun ScheduledForNotificationInPreview(
    onClick: () -> Unit
) {
    ScheduleNotificationBadge(
        modifier = Modifier
            .width(150.dp)
            .height(44.dp),
        textModifier = Modifier
            .size(50.dp, 24.dp),
        onClick = onClick
    )
}

@Composable
private fun ScheduleNotificationBadge(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier
) {
    // The caller's size bounds come before the padding, so the horizontal padding uses up part of
    // those bounds rather than adding to them.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(Spacing.medium)
            )
            .padding(horizontal = Spacing.xsmall)
    ) {
        // textModifier sizes only the icon. The tint is fixed black and does not follow the theme.
        Icon(
            LucideMG.CalendarClock,
            contentDescription = stringResource(R.string.scheduled),
            modifier = textModifier,
            tint = Color.Black
        )
    }

}

@Composable
@Preview
fun ScheduledBadgePreview() {
    IntegratedExperienceTheme {
        ScheduledForNotificationBadge(onClick = { })
    }
}
