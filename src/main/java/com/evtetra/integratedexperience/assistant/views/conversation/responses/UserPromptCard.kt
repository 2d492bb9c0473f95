/*
 * Renders the user's prompt as a conversation card with surface and onSurface colours and
 * bodyLarge text. The card is indented from the start edge by Spacing.large. A preview shows it
 * inside the app theme.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun UserPromptCard(text: String, modifier: Modifier = Modifier) {
    ConversationCard(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        modifier = modifier.padding(start = Spacing.large)
    ) {
        Text(
            text = text,
            modifier = Modifier,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun UserPromptCardPreview() {
    IntegratedExperienceTheme {
        UserPromptCard(text = "What is my last order status?")
    }
}
