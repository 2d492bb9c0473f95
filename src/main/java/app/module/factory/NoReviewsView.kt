/*
 * Model view pairing NoReviewsLayout with NoReviewsModel, inflated from the product
 * rating-and-review layout id.
 */
package app.module.factory

import app.module.BaseModelView
import app.resources9.ResourceIds
import com.evtetra.v2.reviews.model.moduledata.NoReviewsModel
import com.evtetra.v2.reviews.modules.productreview.noreviews.NoReviewsLayout

class NoReviewsView : BaseModelView<NoReviewsLayout, NoReviewsModel>() {

    override fun getLayoutId(): Int = ResourceIds.productRatingAndReview

    class NoReviewsViewHolder(view: NoReviewsView) : BaseModelView.BaseViewBinder<NoReviewsView, NoReviewsModel>(view)

    companion object {
        /**
         * The view type is the base class's default span value.
         */
        @JvmField
        val VIEW_TYPE: Int = BaseModelView.DEFAULT_SPAN
    }
}
