package app.components

import androidx.compose.runtime.Composable

/**
 * The product rating row (stars and review count) under the name the reviews section calls it:
 * it is drawn by [ProductRating]. A tap on a rated product goes to the reviews
 * (shouldScrollToReviews); on a product without reviews it takes the other action (toggleRating).
 * With isClickable false the row takes no taps.
 */
@Composable
fun showRating(
    rating: Double,
    reviewCount: Int,
    shouldScrollToReviews: () -> Unit,
    toggleRating: () -> Unit,
    isClickable: Boolean,
) {
    ProductRating(
        rating = rating,
        reviewCount = reviewCount,
        onClick = shouldScrollToReviews,
        onDismiss = toggleRating,
        enabled = isClickable,
    )
}
