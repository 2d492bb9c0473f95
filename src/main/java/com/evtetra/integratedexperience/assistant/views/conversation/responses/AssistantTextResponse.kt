/*
 * Renders assistant replies as body-large text inside AssistantResponseCard, either one fixed
 * message or a list that rotates. The rotating variant keeps a message index and a dot count in
 * remembered state. A single LaunchedEffect loop advances that state every second, and each change
 * recomposes the message text and the trailing dots. Both composables tag their card
 * "conversationTextMessage".
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Shows one message; maxLines defaults to Int.MAX_VALUE, so the text is only cut when a caller
 * passes a limit.
 */
@Composable
fun AssistantTextResponse(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
) {
    AssistantResponseCard(modifier = modifier.testTag("conversationTextMessage")) {
        Text(
            text = text,
            maxLines = maxLines,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Preview
@Composable
fun AssistantTextResponsePreview() {
    // Preview-only sample with several newline-separated lines to exercise multi-line layout.
    AssistantTextResponse(
        text = "To plant roses:\nChoose a sunny spot with well-draining soil." +
                "\nDig a whole twice as wide as deep as the rose plant." +
                "\nMix in some compost and bone meal into the soil." +
                "\nPlace the rose plant in the hole and backfill with soil." +
                "\nPlace the rose plant in the hole and backfill with soil." +
                "\nWater the plant thoroughly and add a layer of mulch around he base of the plant to retain moisture." +
                "\nFor more tips on how to make your rose garden flourish, check out the post and products below.",
    )
}

@Composable
fun RotatingAssistantTextResponse(
    modifier: Modifier = Modifier,
    messages: List<String>,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable () -> Unit = {},
) {
    // Shares the test tag with AssistantTextResponse, so tests can find either variant by one tag.
    AssistantResponseCard(modifier = modifier.testTag("conversationTextMessage")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            var messageIndex by remember { mutableIntStateOf(0) }
            var visibleDots by remember { mutableIntStateOf(0) }
            // The effect starts once with key Unit, so this lets the loop read the latest list
            // without restarting and resetting its counters.
            val currentMessages by rememberUpdatedState(messages)
            // Adds a dot every second (0..3); after a full cycle moves on to the next message.
            LaunchedEffect(Unit) {
                // The first dot appears one second after entering composition.
                delay(1000L)
                while (true) {
                    visibleDots = (visibleDots + 1) % 4
                    if (visibleDots == 0) {
                        // With three messages, dots cycle 1, 2, 3, 0, and each return to 0 moves
                        // the index 0→1→2→0, so every message stays up for four seconds.
                        messageIndex = (messageIndex + 1) % currentMessages.size
                    }
                    delay(1000L)
                }
            }
            // A shorter list can leave messageIndex out of range until the next advance wraps it,
            // so it is taken modulo the current size here.
            Text(
                text = messages[messageIndex % messages.size],
                maxLines = maxLines,
                style = MaterialTheme.typography.bodyLarge,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The fixed 15.dp width keeps the row from shifting as the dots grow from zero to
                // three.
                Text(
                    text = ".".repeat(visibleDots),
                    modifier = Modifier.width(15.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Caller content goes after the dots in the same vertically centred row.
            content()
        }
    }
}
