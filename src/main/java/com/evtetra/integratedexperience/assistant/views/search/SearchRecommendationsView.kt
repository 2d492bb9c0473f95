/*
 * Renders a "recommended" section of suggested search terms as full-width tappable rows, each
 * ending in an arrow icon. SearchRecommendationsView decides whether the section appears at all,
 * then draws a title, an optional progress indicator and one RecommendedItemView per term. A tap
 * on a row hands that row's term back through onClick. The preview shows the section inside the
 * app theme over the background colour.
 */
package com.evtetra.integratedexperience.assistant.views.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evtetra.integratedexperience.assistant.views.common.ArrowUpRightIcon
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.assistant.previewSuggestedSearchTerms
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
private fun RecommendedItemView(
    modifier: Modifier = Modifier,
    string: String,
    onClick: () -> Unit
) {
    // The whole row, not just the text, is the tap target, because clickable sits on the
    // full-width Row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = string,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )
        // The weighted spacer takes all leftover width in the row, pushing the arrow to the far
        // end whatever the text length.
        Spacer(Modifier.weight(1.0f))
        ArrowUpRightIcon()
    }
}

@Composable
fun SearchRecommendationsView(
    suggestedSearchTerms: List<String>,
    showHeader: Boolean,
    isSearchOpen: Boolean,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // The section is shown while there are terms to offer, or always while the progress indicator is up
    if (!isSearchOpen && suggestedSearchTerms.isNotEmpty() || showHeader) {
        Column(
            modifier = modifier
                .padding(horizontal = Spacing.medium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.large, Alignment.CenterVertically)
        ) {
            // The title appears whenever the section does, even when the list is empty and only
            // the spinner follows.
            Text(
                text = stringResource(R.string.recommended),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )
            if (showHeader) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = Spacing.medium)
                )
            }
            // Each lambda captures its own term, so a tap reports that row's string. Duplicate
            // terms give separate rows reporting the same value.
            for (string in suggestedSearchTerms) {
                RecommendedItemView(
                    string = string,
                    onClick = { onClick(string) }
                )
            }
        }
    }
}

@Composable
fun SearchRecommendationsViewPreview() {
    IntegratedExperienceTheme {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            // With both flags false, the section appears only if previewSuggestedSearchTerms is
            // non-empty.
            SearchRecommendationsView(
                previewSuggestedSearchTerms,
                false,
                false,
                Modifier,
                onClick = { }
            )
        }
    }
}
