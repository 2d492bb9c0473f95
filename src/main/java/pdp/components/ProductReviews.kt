/*
 * Renders a product's review section from a RatingDistribution. ProductReviews checks the
 * summary's total count and shows either the full summary with a star histogram or an empty state,
 * passing the read and write callbacks through. The summary view stacks a title, the overall
 * rating, one HistogramRow per star value from 5 down to 1, a recommendation sentence and the
 * action buttons. Each HistogramRow reads the same distribution object for its bar and its count,
 * and every rating widget here is display only, with empty handlers and enabled set to false.
 */
package pdp.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.QCustomFilledButton
import app.components.QCustomOutlinedButton
import app.components.ProductRating
import app.product.RatingDistribution
import theme.ThemeValues
import theme2.AppTypography
import app.resources9.ResourceIdsPrimary
import app.resources9.StringResourceIds

/**
 * Expects a distribution with at least one review, since ProductReviews only calls it when
 * totalCount is above zero. The two callbacks go straight to the buttons, and nothing else in this
 * view triggers them.
 */
@Composable
fun ReviewsAndHistogramView(
    reviewsData: RatingDistribution,
    onClickReadReviews: () -> Unit,
    onClickWriteReview: () -> Unit
) {
    // One theme spacing value separates the title, the rating block, each histogram row, the
    // recommendation text and the button group.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ThemeValues.largeSpacing)
    ) {
        // Title
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(ResourceIdsPrimary.reviewsTitle),
                style = AppTypography.title
            )
        }

        // Subtitle and main rating
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ThemeValues.largeSpacing)
        ) {
            Text(
                text = stringResource(id = ResourceIdsPrimary.reviewsSubtitle),
                style = AppTypography.body
            )

            // Disabled with no-op handlers, so the overall rating and review count are shown but
            // cannot be tapped.
            ProductRating(
                rating = reviewsData.summary.rating,
                reviewCount = reviewsData.summary.totalCount,
                onClick = {},
                onDismiss = {},
                enabled = false
            )
        }

        // Histogram Rows (5 to 1 stars)
        for (rating in 5 downTo 1) {
            // Rows are emitted in descending order, so the five-star row sits at the top and the
            // one-star row at the bottom.
            HistogramRow(
                rating = rating,
                reviewsData = reviewsData,
            )
        }

        // Recommendation Text
        Text(
            text = stringResource(ResourceIdsPrimary.recommendationSummary,
                reviewsData.recommendedCount,
                reviewsData.sample,
                "${reviewsData.recommendedPercentage}%"
            ),
            textAlign = TextAlign.Left,
            style = AppTypography.body.copy(color = MaterialTheme.colorScheme.onSurface)
        )

        // Buttons
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ThemeValues.largeSpacing)
        ) {
        // The total count both selects the plural form and fills its placeholder, so a count of 1
        // picks the singular wording and a count of 12 picks the plural wording showing 12.
        val readReviewsText = pluralStringResource(
            StringResourceIds.readReviews,
            reviewsData.summary.totalCount,
            reviewsData.summary.totalCount
        )
        // The test tag is the same localized label, so UI tests find this button by its displayed
        // text, which changes with locale and review count.
        QCustomFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(readReviewsText),
            text = readReviewsText,
            onClick = onClickReadReviews
        )
        val writeReviewText = stringResource(ResourceIdsPrimary.writeReview)
        // Tagged with its own label text in the same way as the read button above it.
        QCustomOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(writeReviewText),
            text = writeReviewText,
            onClick = onClickWriteReview
        )
    }
}
}

/**
 * Empty state shown when there are no reviews, so it offers only the write action and takes no
 * distribution data.
 */
@Composable
fun NoReviewsView(
    onClickWriteReview: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ThemeValues.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ThemeValues.largeSpacing)
    ) {
        Text(
            text = stringResource(ResourceIdsPrimary.noReviewsTitle),
            modifier = Modifier.padding(bottom = ThemeValues.smallSpacing),
            style = AppTypography.title.copy(color = MaterialTheme.colorScheme.onSurface),
        )

        Text(
            text = stringResource(id = ResourceIdsPrimary.noReviewsMessage),
            style = AppTypography.body.copy(color = MaterialTheme.colorScheme.onSurface)
        )

        QCustomOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(ResourceIdsPrimary.writeReview),
            onClick = onClickWriteReview
        )
    }
}

@Composable
fun ProductReviews(
    reviewsData: RatingDistribution,
    onClickReadReviews: () -> Unit,
    onClickWriteReview: () -> Unit
) {
    // A total of zero, or any negative total, falls to the empty state. Any positive total shows
    // the histogram, even when some star buckets hold no reviews.
    if (reviewsData.summary.totalCount > 0) {
        ReviewsAndHistogramView(
            reviewsData = reviewsData,
            onClickReadReviews = onClickReadReviews,
            onClickWriteReview = onClickWriteReview
        )
    } else {
        NoReviewsView(
            onClickWriteReview = onClickWriteReview
        )
    }
}

/**
 * Draws one star level: its stars, an optional proportion bar, and that level's raw review count,
 * all read from the shared distribution.
 */
@Composable
fun HistogramRow(
    rating: Int,
    reviewsData: RatingDistribution,
) {
    // The bar fills the leftover width through weight(1f), while the count text is fixed at 40 dp,
    // so the bars stay aligned across rows. When getRecommendedCount returns null, no bar is drawn
    // and the count text sits directly after the stars.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.mediumSpacing),
    ) {
        // Star rating display
        ProductRating(
            rating = rating.toDouble(),
            reviewCount = rating,
            onClick = {},
            onDismiss = {},
            enabled = false
        )
        // Share of reviews with this rating, shown only when available
        reviewsData.getRecommendedCount(
            rating,
            reviewsData.distributions,
            reviewsData.summary.totalCount
        )?.let { percentage ->
            LinearProgressIndicator(
                progress = percentage.toFloat(),
                modifier = Modifier.height(15.dp).weight(1f),
                color = ThemeValues.progressColor,
                trackColor = ThemeValues.progressTrackColor
            )
        }
        // Looks up distributions by the star value itself, so the 3-star row shows
        // distributions[3] as plain text.
        Text(
            text = reviewsData.distributions[rating].toString(),
            modifier = Modifier.width(40.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.caption.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}
