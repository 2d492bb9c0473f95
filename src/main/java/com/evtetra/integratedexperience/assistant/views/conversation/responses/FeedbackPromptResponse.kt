/*
 * Shows a feedback prompt inside an assistant response card: a localized question followed by two
 * tappable glyphs, where the first reports true and the second reports false to onFeedbackClick.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun FeedbackPromptResponse(
    onFeedbackClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    AssistantResponseCard(modifier = modifier) {
        // Top alignment keeps the question and the glyph group lined up at their top edges, even
        // if the question text runs to more than one line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.Top
        ) {
            Text(stringResource(id = R.string.was_this_helpful), style = MaterialTheme.typography.bodyLarge)
            // The glyphs sit in their own Row, so Spacing.small separates the two glyphs from each
            // other as well as the group from the question.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.small)
            ) {
                // The Boolean passed to the callback is the only thing that tells the caller which
                // glyph was tapped: true here, false on the next line.
                Text("\uD83D\uDE42", modifier = Modifier.clickable { onFeedbackClick(true) }, style = MaterialTheme.typography.bodyLarge)
                Text("\uD83D\uDE41", modifier = Modifier.clickable { onFeedbackClick(false) }, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
