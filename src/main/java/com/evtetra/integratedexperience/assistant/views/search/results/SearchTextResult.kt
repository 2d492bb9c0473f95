/*
 * Renders an assistant answer as a search result: a header row with logo, title and arrow, above a
 * bordered card holding the answer text. SearchTextResult lays out the header and passes the text
 * and callback to SearchTextResultCard. That card measures the text before drawing it and picks
 * one of two layouts. Long text, when showNameContainer is true, becomes a faded preview with a
 * button laid over its bottom; otherwise ShortResponseText shows the whole text with a button
 * beneath it.
 */
package com.evtetra.integratedexperience.assistant.views.search.results

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evtetra.integratedexperience.assistant.views.common.ArrowUpRightIcon
import com.evtetra.integratedexperience.assistant.views.common.QVCLogo
import com.evtetra.integratedexperience.assistant.views.conversation.responses.AssistantTextResponse
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.common.buttons.RoundTextButton
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.extensions.fadeOutGradient
import com.evtetra.integratedexperience.ui.theme.Muted
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme

/**
 * Tapping anywhere in the column, header included, calls onOpenAssistant, and the card's button
 * calls the same callback, so both paths lead to one action.
 */
@Composable
fun SearchTextResult(
    onOpenAssistant: () -> Unit,
    resultText: String,
    showNameContainer: Boolean,
) {
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(Spacing.small)
            .testTag("textSearchResult")
            .clickableSingle { onOpenAssistant() },
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            QVCLogo(modifier = Modifier.width(Spacing.large))
            Spacer(modifier = Modifier.width(Spacing.xxsmall))
            Text(stringResource(id = R.string.my_qvc_assistant), style = MaterialTheme.typography.titleMedium)
            // The weighted spacer takes the leftover row width, pushing the arrow icon to the far
            // end while the logo and title stay at the start.
            Spacer(modifier = Modifier.weight(1f))
            ArrowUpRightIcon()
        }

        SearchTextResultCard(
            modifier = Modifier.fillMaxWidth(),
            resultText = resultText,
            onClick = onOpenAssistant,
            showNameContainer = showNameContainer
        )
    }
}

@Composable
private fun SearchTextResultCard(
    modifier: Modifier = Modifier,
    resultText: String,
    onClick: () -> Unit = {},
    showNameContainer: Boolean
) {
    // Measures the text off-screen at the card's width less the body text's horizontal padding,
    // so the choice between layouts uses
    // the same wrapping as the rendered body text. If the incoming max width is unbounded, the
    // measurement has no wrap limit and every line break comes only from the text itself.
    BoxWithConstraints(modifier = modifier) {
        // Mirrors the Spacing.medium padding that ShortResponseText puts on each side of its body
        // text; if that padding changes, this value must change with it or the measured line count
        // will not match what is drawn. For example, a 1000 px max width with 64 px of total
        // padding measures the text at 936 px, and a max width below the padding is clamped to 0.
        val horizontalPadding = with(LocalDensity.current) { (Spacing.medium * 2).roundToPx() }
        val measureWidth = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - horizontalPadding).coerceAtLeast(0)
        } else {
            constraints.maxWidth
        }
        val paragraph = Paragraph(
            text = resultText,
            style = MaterialTheme.typography.bodyLarge,
            constraints = Constraints(maxWidth = measureWidth),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current,
        )
        // Long responses show a faded preview with a button to continue in the chat
        if (paragraph.lineCount >= 6 && showNameContainer) {
            // BoxWithConstraints stacks its children, so the button declared after this box is
            // drawn on top of it, aligned to the bottom center over the faded text, rather than
            // below it.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .fadeOutGradient()
                    .border(
                        1.dp,
                        Muted,
                        RoundedCornerShape(20.dp)
                    )
            ) {
                // Passes a limit of eight lines, which is above the six-line threshold that
                // selects this branch.
                AssistantTextResponse(
                    text = resultText,
                    maxLines = 8
                )
            }
            RoundTextButton(
                text = stringResource(id = R.string.see_more_in_chat),
                onClick = {
                    onClick()
                },
                modifier = Modifier
                    .padding(bottom = Spacing.small)
                    .padding(horizontal = Spacing.medium)
                    .align(Alignment.BottomCenter)
            )
        } else {
            // Used for text measured under six lines, or for text of any length whenever
            // showNameContainer is false. For example, seven lines with the flag false, or five
            // lines with it true, both land here.
            ShortResponseText(
                modifier = modifier,
                response = resultText,
                buttonTitle = stringResource(id = R.string.continue_search_in_chat),
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders the card inside the app theme with empty text and showNameContainer set to true.
 */
@Preview
@Composable
fun SearchTextResultCardPreview() {
    IntegratedExperienceTheme {
        SearchTextResultCard(resultText = "", showNameContainer = true)
    }
}

/**
 * Shows the response with no line limit inside a bordered card, with a horizontally centered
 * button below that invokes onClick.
 */
@Composable
fun ShortResponseText(
    modifier: Modifier,
    response: String,
    buttonTitle: String,
    onClick: () -> Unit,
) {
    Card(
        modifier
            .fillMaxWidth()
            .border(
                0.5.dp,
                Muted,
                RoundedCornerShape(20.dp)
            )
    ) {
        // The Spacing.medium padding on the left and right of this text is the amount
        // SearchTextResultCard subtracts before measuring, so the two must stay in step.
        Text(
            text = response,
            modifier = Modifier
                .padding(Spacing.medium)
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
        )
        RoundTextButton(
            text = buttonTitle,
            onClick = onClick,
            modifier = Modifier
                .padding(vertical = Spacing.small)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Previews the short card with empty text, an empty button title and a click handler that does
 * nothing.
 */
@Preview
@Composable
fun ShortResponseTextPreview() {
    IntegratedExperienceTheme {
        ShortResponseText(
            modifier = Modifier,
            response = "",
            buttonTitle = "",
            onClick = {}
        )
    }
}
