/*
 * Draws a row of five 18dp stars for a rating. Stars whose position is at or below the rating get
 * the filled theme tint. If the rating has a fractional part, the star just past its integer part
 * is drawn partly filled by PartialStar. The remaining stars get the empty tint. PartialStar
 * stacks an empty-tinted star under a filled-tinted one, and clips the top star with
 * PartialStarShape to the left part of its width.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import theme2.ThemeValues

// Render [rating]-filled stars (with an optional fractional one).
@Composable
fun ComposeRatingBar(
    rating: Float = 5f
) {

    Row {

        // Render each star

        for (i in 1..5) {
            val shouldBeFilled = i <= rating
            // For 3.5, rating.toInt() + 1 is 4 and rating % 1 is 0.5, so star 4 is the partial
            // one. For a whole rating such as 4.0 the remainder is 0, so no star is partial.
            val isTheLeftoverStar = (i == rating.toInt() + 1) && (rating % 1) != 0f

            if (shouldBeFilled) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = ThemeValues.getRatingFilledColor(),
                    modifier = Modifier.size(18.dp)
                )
            } else if (isTheLeftoverStar) {
                PartialStar(fraction = rating % 1)
            } else {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = ThemeValues.getRatingEmptyColor(),
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}


@Composable
private fun PartialStar(fraction: Float) {
    val shape = PartialStarShape(fraction)
    Box {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            tint = ThemeValues.getRatingEmptyColor(),
            modifier = Modifier.size(18.dp)
        )
        // This star is drawn second in the Box so it sits on top of the empty one. The clip keeps
        // only the left fraction visible, so a fraction of 0.5 shows the left half filled.
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            tint = ThemeValues.getRatingFilledColor(),
            modifier = Modifier
                .size(18.dp)
                .clip(shape) // directly clip left fraction
        )
    }
}
