package com.garnora.granifysdk.models

import android.util.Range

class ProductReviews @Throws(IllegalArgumentException::class) constructor(
    val rating: Double?,
    val ratingScale: Range<Double>?,
    val reviewCount: ULong?
) {
    init {
        this.validateNonNullParameter(this.rating, this.ratingScale, this.reviewCount)
        // The all-null check runs first so that case gets its own message. The range check then
        // applies when both rating and ratingScale are given.
        this.validateRatingInRange(this.rating, this.ratingScale)
    }

    private fun isAllParametersNull(
        rating: Double?,
        ratingScale: Range<Double>?,
        reviewCount: ULong?
    ) = rating == null && ratingScale == null && reviewCount == null

    /**
     * Without a rating or a scale there is nothing to check, so partial review data passes.
     */
    private fun isRatingInRange(rating: Double?, ratingScale: Range<Double>?): Boolean {
        return when {
            // Range.contains is inclusive at both ends; 5.0 within [0.0, 5.0] passes.
            rating != null && ratingScale != null -> ratingScale.contains(rating)
            else -> true
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun validateNonNullParameter(rating: Double?, ratingScale: Range<Double>?, reviewCount: ULong?) {
        if (isAllParametersNull(rating, ratingScale, reviewCount)) {
            throw IllegalArgumentException("Rating=$rating, ratingScale=$ratingScale, reviewCount=$reviewCount are all `null`")
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun validateRatingInRange(rating: Double?, ratingScale: Range<Double>?) {
        if (!isRatingInRange(rating, ratingScale)) {
            throw IllegalArgumentException("Rating=${rating} must be within range=$ratingScale")
        }
    }

    override fun toString() = "ProductReviews(rating=${this.rating}, ratingScale=${this.ratingScale}, reviewCount=${this.reviewCount})"
}
