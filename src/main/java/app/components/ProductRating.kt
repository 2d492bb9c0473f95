/*
 * Shows a product's rating as a star bar plus review count, or a no-reviews text when the count is
 * zero or below, all in one clickable row. The row's spoken label is built first. It then replaces
 * the children's semantics through applyContentDescription, so screen readers hear one description
 * and are told the row is a button. Taps go through chooseAction, which uses the same reviewCount
 * > 0 test as the label and the content to pick onClick or onDismiss.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetra.R
import c50.combineDescriptions
import theme2.AppTheme
import theme2.emphasized

@Composable
fun ProductRating(
    modifier: Modifier = Modifier,
    rating: Double,
    reviewCount: Int,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    enabled: Boolean = true,
    showCount: Boolean = true,
    showPlaceholder: Boolean = true,
) {
    // A positive count joins the formatted rating sentence and the plural review-count string
    // through combineDescriptions. For example, reviewCount 12 picks the plural form for 12. A
    // count of 0 or below gives only the no-reviews string.
    val label = when {
        reviewCount > 0 -> {
            val ratingText = RatingFormatter.decimalFormat.format(rating)
            combineDescriptions(
                stringResource(
                    R.string.rating_content_description,
                    ratingText,
                ),
                pluralStringResource(
                    R.plurals.review_count,
                    reviewCount,
                    reviewCount,
                ),
            )
        }

        else -> stringResource(R.string.no_reviews)
    }

    Row(
        modifier = modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the semantics of the bar and text children, so
                // this label is the only description. It is set even when showCount or
                // showPlaceholder hides the visible text.
                applyContentDescription(
                    label = label,
                    modifier = this,
                )
            }
            .clickable(
                enabled = enabled,
                onClick = {
                    chooseAction(
                        reviewCount = reviewCount,
                        onClick = onClick,
                        onDismiss = onDismiss,
                    )
                }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This repeats the reviewCount > 0 test from the label and from chooseAction, so what is
        // shown, spoken and triggered stay in step.
        when {
            reviewCount > 0 -> {
                // The Double rating is narrowed to Float for ComposeRatingBar.
                ComposeRatingBar(rating.toFloat())
                Spacer(modifier = Modifier.width(4.dp))
                // With showCount false only the bar is drawn, but the spoken label still states
                // the review count.
                if (showCount) {
                    Text(
                        text = reviewCount.toString(),
                        color = AppTheme.brandColor,
                        fontSize = 17.sp,
                        fontFamily = AppTheme.fontFamily,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            else -> {
                // With showPlaceholder false an unrated product draws an empty row that still
                // carries the no-reviews label and is still clickable when enabled.
                if (showPlaceholder) {
                    Text(
                        text = stringResource(R.string.no_reviews),
                        color = AppTheme.brandColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.emphasized,
                        fontFamily = AppTheme.fontFamily,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}

/**
 * Writes into the receiver passed in from clearAndSetSemantics. The Button role lets accessibility
 * services announce the row as actionable.
 */
private fun applyContentDescription(
    modifier: SemanticsPropertyReceiver,
    label: String,
) {
    with(modifier) {
        contentDescription = label
        role = Role.Button
    }
}

// Rated products open the reviews; unrated ones take the alternate action.
private fun chooseAction(
    reviewCount: Int,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A reviewCount of 0 calls onDismiss. With its default empty lambda, the tap then does
    // nothing.
    if (reviewCount > 0) {
        onClick()
    } else {
        onDismiss()
    }
}
