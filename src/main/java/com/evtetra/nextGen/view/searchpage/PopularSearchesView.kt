/*
 * Renders a popular-searches section for the search page: a padded column with a localized
 * subheader, then a wrapping row of pill-shaped chips, one per non-blank search term. Each chip
 * shows its term in uppercase but passes the unchanged term to the caller's click callback, so the
 * owning screen decides what a tap does. The preview feeds stub values from
 * NextGenPopularSearches.
 */
package com.evtetra.nextGen.view.searchpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.theme.MidnightPearl
import com.evtetra.integratedexperience.ui.theme.MidnightPearlOpacity20
import com.evtetra.integratedexperience.ui.theme.ttNormsFontFamily
import com.evtetra.nextGen.search.NextGenPopularSearches

@Composable
fun PopularSearchesView(
    popularSearches: List<String>,
    onChipClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing.medium,
            top = 18.dp,
            end = Spacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubHeaderWithLinkText(
            header = stringResource(R.string.ng_popular_searches)
        )
        Spacer(Modifier.height(10.dp))

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxLines = 3,
        ) {
            // Blank or whitespace-only entries are dropped so no empty chips appear; for example
            // ["EV", " ", "charging"] gives two chips.
            popularSearches
                .filter { it.isNotBlank() }
                .forEach { search ->
                    SearchChip(search) { onChipClick(search) }
                }
        }
    }
}

@PreviewLightDark
@Composable
fun PopularSearchesViewPreview() {
    PopularSearchesView(NextGenPopularSearches.POPULAR_SEARCHES_STUB.values, {})
}

@Composable
fun SearchChip(
    text: String,
    onClick: () -> Unit,
) {
    // Background and clickable come before padding, so both the tinted pill and the tap target
    // include the 10dp inset; the corner size is a percentage of the chip's size, which makes the
    // ends fully round.
    Text(
        text = text.uppercase(),
        modifier = Modifier
            .background(
                color = MidnightPearlOpacity20,
                shape = RoundedCornerShape(100)
            )
            .clickable { onClick() }
            .padding(10.dp),
        color = MidnightPearl,
        fontSize = 11.sp,
        fontWeight = FontWeight(500),
        fontFamily = ttNormsFontFamily,
        letterSpacing = 0.55.sp,
        textAlign = TextAlign.Center,
        lineHeight = 13.sp
    )
}
