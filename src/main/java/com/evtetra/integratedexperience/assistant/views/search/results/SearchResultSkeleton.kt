/*
 * Draws a shimmering placeholder shaped like a row of search results: a card holding six
 * fixed-size tiles in the outline colour, with gradient strips over the row's left and right ends.
 * The tiles and the strips share one Box. The strips are laid on top and sized to the row, so the
 * row's ends fade into the outline colour. Merged semantics and a test tag make the whole skeleton
 * one accessibility node that tests can find.
 */
package com.evtetra.integratedexperience.assistant.views.search.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.valentinilk.shimmer.shimmer

@Composable
fun SearchResultSkeleton() {
    // shimmer() sits on the outer card, so a single shimmer effect covers every tile and strip
    // inside it.
    Card(
        modifier = Modifier
            .padding(all = Spacing.xsmall)
            .semantics(mergeDescendants = true) {}
            .shimmer()
            .testTag("searchResultsSkeleton"),
        shape = MaterialTheme.shapes.small,
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.xxxsmall),
    ) {
        Box(
            modifier = Modifier.padding(all = Spacing.xsmall),
        ) {
            LazyRow(
                contentPadding = PaddingValues(start = Spacing.small),
            ) {
                // Each of the six tiles is 120 dp wide, and aspectRatio 0.59 (width over height)
                // gives a height of about 120 / 0.59 ≈ 203 dp. The Spacing.xsmall padding is added
                // outside that size.
                items(6) {
                    // The inner Box fills the card and is clipped to the card's shape, which gives
                    // the tile rounded corners in the outline colour.
                    Card(
                        modifier = Modifier
                            .padding(all = Spacing.xsmall)
                            .width(120.dp)
                            .aspectRatio(0.59f),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.Transparent, // color is determined by the box below
                        ),
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = MaterialTheme.colorScheme.outline),
                        )
                    }
                }
            }
            // matchParentSize sizes the overlay to the Box as measured from the LazyRow alone, so
            // the strips never enlarge the skeleton. Because the overlay is drawn after the row,
            // it sits on top of the tiles.
            Row(modifier = Modifier.matchParentSize()) {
                // The left strip is Spacing.large wide and fades from the outline colour to
                // transparent. This softens the start of the first tile.
                Box(
                    modifier = Modifier
                        .padding(end = Spacing.xsmall)
                        .width(Spacing.large)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.outline,
                                    Color.Transparent,
                                ),
                            ),
                        ),
                )
                // The weighted spacer takes all the width the two strips leave, which pushes the
                // second strip against the right edge.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                // The right strip mirrors the left one, fading from transparent to the outline
                // colour so the tiles cut off at the end blend out.
                Box(
                    modifier = Modifier
                        .padding(start = Spacing.xsmall)
                        .width(Spacing.large)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    MaterialTheme.colorScheme.outline,
                                ),
                            ),
                        ),
                )
            }
        }
    }
}

/**
 * The preview wraps the skeleton in the app theme so MaterialTheme supplies the outline colour and
 * shapes.
 */
@Composable
fun SearchResultSkeletonPreview() {
    IntegratedExperienceTheme {
        SearchResultSkeleton()
    }
}
