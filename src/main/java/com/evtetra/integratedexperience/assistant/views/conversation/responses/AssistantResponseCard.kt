/*
 * Wraps assistant replies in a ConversationCard that uses the theme's surface and onSurface colors
 * and has extra padding on its end side. There are two forms, one for plain content and one with a
 * string-resource title above the content. A preview renders the plain form inside the app theme.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun AssistantResponseCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Passes the modifier positionally with end padding added, and leaves the padding parameter to
    // ConversationCard.
    ConversationCard(
        modifier.padding(end = Spacing.large),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        content = content
    )
}

@Composable
fun AssistantResponseCardWithTitle(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    content: @Composable () -> Unit
) {
    // Sets a small vertical padding on the card and lets the title and content rows handle their
    // own horizontal spacing.
    ConversationCard(
        modifier = modifier.padding(end = Spacing.large),
        padding = PaddingValues(vertical = Spacing.xsmall),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        // The title fills the card's width and has its own medium horizontal inset.
        Text(
            stringResource(titleId),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.medium, vertical = Spacing.small),
            style = MaterialTheme.typography.titleMedium
        )
        // Content is emitted after the title, so the title always sits above it.
        content()
    }
}

@Preview
@Composable
fun AssistantResponseCardPreview() {
    // The theme wrapper makes the MaterialTheme colors and typography resolve to the app's values
    // in the preview.
    IntegratedExperienceTheme {
        AssistantResponseCard {
            Text(
                text = "This is the AssistantResponseCard Preview!",
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
