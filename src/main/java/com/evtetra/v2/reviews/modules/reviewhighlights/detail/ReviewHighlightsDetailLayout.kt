package com.evtetra.v2.reviews.modules.reviewhighlights.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtetra.cms.modules.layout.BindingModuleLayout
import app.binding3.AbstractTextQuadBinding
import review.highlights.ReviewHighlightDetail
import app.resources9.ResourceIdsPrimary

/**
 * Layout displays the [ReviewHighlightDetail] data.
 */
class ReviewHighlightsDetailLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<AbstractTextQuadBinding>(context, attrs) {

	/**
	 * Populates the row and the details view.
	 *
	 * @param detailsData ReviewHighlightDetail for which the details are being shown
	 */
	fun bindDetails(detailsData: ReviewHighlightDetail) {
		val binding = binding
		val details = detailsData.highlightDetail
		binding.nameView.text = details.title?.replaceFirstChar { it.uppercase() }
		binding.priceView.text = context.getString(ResourceIdsPrimary.highlightMentionsFormat, details.mentionsCount)
		// A blank quote yields an empty string rather than a pair of bare quotation marks.
		val quote = if (details.highlight.summary.isNullOrBlank()) "" else "\"${details.highlight.summary}\""
		binding.ratingView.text = context.getString(ResourceIdsPrimary.highlightQuoteFormat, quote)
		binding.extraView.text = details.highlight.about

		// Shows the details for an expanded item and hides them for a collapsed one.
		if (detailsData.expanded) {
			binding.extraView.visibility = View.VISIBLE
		} else {
			binding.extraView.visibility = View.GONE
		}
	}

	/**
	 * Show and Hide the details view.
	 */
	fun toggleDetails() {
		// Flips by current visibility, so it never consults isExpanded.
		if (binding.extraView.visibility == View.VISIBLE) {
			binding.extraView.visibility = View.GONE
		} else {
			binding.extraView.visibility = View.VISIBLE
		}
	}
}
