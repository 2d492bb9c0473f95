/*
 * Binds a review highlight detail model into its list layout, then turns the rating view's HTML
 * text into underlined clickable spans. Tapping a link toggles the layout's details and flips the
 * model's expanded flag, so the state stays with the item when views are recycled. The nested
 * holder ties this presenter to the base view binder.
 */
package review.highlights

import android.text.method.LinkMovementMethod
import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.common.utils.HtmlTextConverter
import com.evtetra.v2.reviews.modules.reviewhighlights.detail.ReviewHighlightsDetailLayout
import ui.text.links.LinkClickUtil

class ReviewHighlightsDetailPresenter(private val htmlTextConverter: HtmlTextConverter,
									  private val spannableLinkClickHandler: LinkClickUtil) : BaseModelView<@JvmSuppressWildcards ReviewHighlightsDetailLayout, @JvmSuppressWildcards ReviewHighlightDetail>() {

   override fun getLayoutId(): Int {
        return R.layout.list_item_review_highlights_details
    }

    override fun bindLayout(layout: ReviewHighlightsDetailLayout, model: ReviewHighlightDetail) {
        layout.bindDetails(model)

	    //convert the html text to spannable text
	    val spannableText = htmlTextConverter.convert(layout.binding.ratingView.text.toString())

	    layout.binding.ratingView.apply {
		    // LinkMovementMethod is needed so that taps on the spans reach the click handler.
		    movementMethod = LinkMovementMethod.getInstance()
		    // The clicked string is ignored, so every link in the text triggers the same toggle.
		    text = spannableLinkClickHandler.toClickableSpans(spanned = spannableText, underline = true) { string ->
			    layout.toggleDetails()
			    //set the model view to expanded/collapsed
			    model.expanded = !model.expanded
		    }
	    }
    }

    class PresenterViewHolder(view: ReviewHighlightsDetailPresenter) : BaseModelView.BaseViewBinder<ReviewHighlightsDetailPresenter, ReviewHighlightDetail>(view)
}
