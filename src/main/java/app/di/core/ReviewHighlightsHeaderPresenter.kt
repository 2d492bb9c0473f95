package app.di.core

import app.module.BaseModelView
import com.evtetra.R
import com.evtetra.v2.reviews.modules.reviewhighlights.header.ReviewHighlightsHeaderLayout

/**
 * Shows a [ReviewHighlightsHeaderModel] in its header layout, as ReviewHighlightsDetailPresenter
 * does for the highlight details.
 */
class ReviewHighlightsHeaderPresenter : BaseModelView<@JvmSuppressWildcards ReviewHighlightsHeaderLayout, @JvmSuppressWildcards ReviewHighlightsHeaderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.list_item_review_highlights_header
    }

    override fun bindLayout(layout: ReviewHighlightsHeaderLayout, model: ReviewHighlightsHeaderModel) {
        layout.bindHeader(model)
    }

    class Factory(impl: ReviewHighlightsHeaderPresenter) : BaseModelView.BaseViewBinder<ReviewHighlightsHeaderPresenter, ReviewHighlightsHeaderModel>(impl)
}
