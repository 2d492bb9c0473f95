/*
 * Binds a review highlights header: a pros or cons heading plus a one-line summary of highlights.
 * bindHeader picks the heading from proOrCon, then joins the capitalised title and mention count
 * of at most the first three highlights, in list order.
 */
package com.evtetra.v2.reviews.modules.reviewhighlights.header

import android.content.Context
import android.util.AttributeSet
import com.evtetra.cms.modules.layout.BindingModuleLayout
import com.evtetra.v2.reviews.model.ProOrCon
import com.evtetra.v2.reviews.model.ReviewHighlights
import app.binding3.AbstractReviewHighlightsHeaderBinding
import app.di.core.ReviewHighlightsHeaderModel
import app.resources9.ResourceIdsPrimary

/**
 * Layout displays the [ReviewHighlightsHeaderModel] data.
 */
class ReviewHighlightsHeaderLayout(context: Context, attrs: AttributeSet?) : BindingModuleLayout<AbstractReviewHighlightsHeaderBinding>(context, attrs) {

	/**
	 * Bind [ReviewHighlightsHeaderModel] data to this layout.
	 *
	 * @param headerData ReviewHighlightsHeaderModel
	 */
	fun bindHeader(headerData: ReviewHighlightsHeaderModel) {
		val binding = binding
		val highlights: List<ReviewHighlights> = headerData.highlightHeader.highlights
		// Every value other than PRO gets the cons heading.
		binding.secondText.text = when (headerData.highlightHeader.proOrCon) {
			ProOrCon.PRO -> context.getString(ResourceIdsPrimary.prosHeader)
			else -> context.getString(ResourceIdsPrimary.consHeader)
		}

		var firstText = ""
		for (i in highlights.indices) {
			// Index 0 has no separator, indexes 1 and 2 prepend a comma, and index 3 ends the
			// loop; two entries give Fit (12), Size (4). A null title prints as null, and an empty
			// list leaves the text empty.
			val temp = when (i) {
				0 -> "${highlights[0].title?.replaceFirstChar { it.uppercase() }} (${highlights[0].mentionsCount})"
				1, 2 -> ", ${highlights[i].title?.replaceFirstChar { it.uppercase() }} (${highlights[i].mentionsCount})"
				else -> break
			}
			firstText += temp
		}
		binding.firstText.text = firstText
	}
}
