/*
 * Draws a row of star icons for a rating with an optional partial star, followed by a count in
 * parentheses, and gives each part a spoken description for accessibility. RatingView only shows
 * content for a positive rating, and it places the items in a FlowRow through flowRowItems.
 * flowRowItems calls RatingBar, which picks a full, partial or empty star for each slot and uses
 * PartialStar for the one slot that holds the fraction.
 */
package app.inventory

import app.components.ComposeRatingBar as RatingBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtetra.cms.ArrayIds
import com.evtetra.cms.TextIds

import androidx.compose.ui.semantics.contentDescription

import java.text.DecimalFormat

import androidx.compose.material.icons.filled.Star

import androidx.compose.ui.text.font.FontFamily

import theme.StarActiveColor
import theme.StarInactiveColor

// Draws an inactive star with an active star on top, clipped to the fractional part of the rating.
@Composable
private fun PartialStar(fillFraction: Float, starActive: Color, starNoTactive: Color) {
    // Box stacks its children in order, so the active star drawn second lies over the inactive
    // one, and both keep the same 17.dp size so they line up.
    Box(modifier = Modifier) {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            tint = starNoTactive,
            modifier = Modifier.size(17.dp)
        )
        // The clip shape is built from fillFraction, so how much of the active star shows depends
        // only on that value.
        Box(
            modifier = Modifier
                .graphicsLayer(
                    shape = FractionWidthShape(fillFraction),
                    clip = true
                )) {
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                tint = starActive,
                modifier = Modifier.size(17.dp)

            )
        }
    }
}

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float = 5f,
    size: Int = 5,
    starActive: Color,
    starNoTactive: Color,
) {
    val temp = ArrayIds.ratingDescription
    // "0.#" keeps at most one decimal and drops a trailing zero, so 4.0 is read as "4" and 3.5 as
    // "3.5".
    val ratingDescription = stringResource(temp, DecimalFormat("0.#").format(rating))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.semantics(mergeDescendants = false) {
            // The star icons pass null descriptions, so this one string on the Row is what a
            // screen reader announces for the whole bar.
            contentDescription = ratingDescription
        }
    ) {
        // Exactly size slots are drawn whatever the rating; for example, a rating of 7 with size 5
        // still shows five full stars.
        for (i in 1..size) {
            when {
                // toInt() truncates, so for rating 3.5 slots 1 to 3 are full.
                i <= rating.toInt() -> Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = starActive,
                    modifier = Modifier.size(17.dp)
                )

                // Only the slot right after the whole part takes the fraction; with 3.5 that is
                // slot 4 with 0.5, and slot 5 goes to else. A whole rating such as 3.0 skips this
                // branch, so slots 4 and 5 are empty.
                i == rating.toInt() + 1 && rating % 1 != 0f -> {
                    PartialStar(rating % 1, starActive, starNoTactive)
                }

                // Empty stars use the passed inactive color.
                else -> Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = starNoTactive,
                    modifier = Modifier.size(17.dp)

                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RatingView(
    modifier: Modifier = Modifier,
    textSize: Int,
    rating: Float,
    starActive: Color = StarActiveColor,
    starNoTactive: Color = StarInactiveColor,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    // A rating of zero or below renders nothing at all, not even the count.
    if (rating > 0) {
        FlowRow(modifier = modifier.padding(top = 6.dp).background(Color.Transparent)) {
            // textSize is passed on as the review count shown in parentheses, not as a font size.
            flowRowItems(
                rating = rating,
                starActive = starActive,
                starNoTactive = starNoTactive,
                rateCount = textSize,
                verticalAlignment = verticalAlignment
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.flowRowItems(
    rating: Float,
    starActive: Color,
    starNoTactive: Color,
    rateCount: Int,
    verticalAlignment: Alignment.Vertical
) {
    // Centering the bar vertically in the FlowRow keeps it level with the count text, whose
    // alignment is set by the caller.
    RatingBar(
        modifier = Modifier.align(Alignment.CenterVertically),
        rating = rating,
        starActive = starActive,
        starNoTactive = starNoTactive
    )
    // rateCount is used both to choose the plural form and as the format argument, so 1 and 12 can
    // read differently.
    val countDescription = pluralStringResource(TextIds.ratingCountDescription, rateCount, rateCount)
    // The visible text is only the number in parentheses, for example "(12)", while the semantics
    // replace it with the plural description.
    Text(
        text = "($rateCount)",
        fontFamily = FontFamily.SansSerif,
        fontSize = 12.sp,
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = countDescription
        }.align(verticalAlignment)
    )
}
