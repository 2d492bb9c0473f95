/*
 * Fills a review view from a Review: title, reviewer line, optional syndication row,
 * verified-purchaser badge, body text and rating bar, all through the inherited binding.
 */
package com.evtetra.v2.reviews.modules.productreview.reviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.productdetail.model.dto.Review
import app.binding3.ProductReviewsBinding
import app.alarms.CalendarUtils
import app.resources9.ResourceIdsPrimary
import java.util.Locale

/**
 * Product review layout displays the [Review].
 */
class ProductReviewLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<ProductReviewsBinding>(context, attrs) {
	/**
	 * Bind [Review] to this layout.
	 *
	 * @param review Review
	 */
	fun bindReview(review: Review) {
		val binding = binding
		val reviewer = review.reviewer
		val displayName = reviewer?.displayName

		val verifiedPurchaserView = binding.textF
		binding.textE.text = review.title

		// A null display name, which includes a null reviewer, shows the anonymous label instead
		// of the name, details and date line.
		if (displayName == null) {
			binding.textH.text = context.getString(ResourceIdsPrimary.anonymousReviewer)
		} else {
			val gender: String
			val ageText: String
			if (reviewer != null) {
				gender = reviewer.gender ?: ""
				// An age of 0 counts as missing; the prefix spaces age from gender, so gender M
				// and age 30 give M 30 plus the age suffix.
				ageText = if (reviewer.age != null &&
						reviewer.age != 0) {
					val prefix = if (gender.isNotEmpty()) " " else ""
					prefix + reviewer.age + context.getString(ResourceIdsPrimary.ageSuffix)
				} else {
					""
				}
			} else {
				gender = ""
				ageText = ""
			}
			// Parentheses appear only when gender or age is present, so an empty pair never shows.
			val reviewerDetails = if (gender.isNotEmpty() || ageText.isNotEmpty()) "(" + gender + ageText + ")" else ""
			val formattedDate = String.format(
					context.getString(ResourceIdsPrimary.reviewerLineFormat),
					displayName,
					reviewerDetails,
					CalendarUtils.createFormat(context.getString(ResourceIdsPrimary.reviewDateFormat)).format(review.submissionTime))

			binding.textH.text = formattedDate
		}

		// The row is hidden when the source or its name is null or empty.
		if (review.syndicationSource?.name.isNullOrEmpty()) {
			binding.row4.visibility = View.GONE
		} else {
			binding.row4.visibility = View.VISIBLE
			binding.textD.text = review.syndicationSource?.name
		}

		// Badge tags are matched case-insensitively with the root locale, so VerifiedPurchaser
		// also matches.
		review.badgesOrder?.forEach { tag ->
			val tagLowerCase = tag.lowercase(Locale.ROOT)
			if ("verifiedpurchaser" == tagLowerCase) {
				verifiedPurchaserView.visibility = View.VISIBLE
			}
		}

		binding.textG.text = review.reviewText
		if (review.rating != null) {
			val rating = review.rating!!
			// Dividing by 1/8 multiplies by 8 and truncates, so a rating of 4.5 gives progress 36.
			binding.ratingBar.progress = (rating / RATING_STEPS).toInt()
		}
	}

	companion object {
		private const val MAX_PROGRESS = 8
		private const val RATING_STEPS = (1.0 / MAX_PROGRESS)
	}
}
