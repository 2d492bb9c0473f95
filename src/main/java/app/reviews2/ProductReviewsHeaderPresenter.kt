/*
 * Binds the product reviews header layout by handing each model's product review, together with
 * the two injected feature configurations, to the layout's own bind method. It also supplies the
 * layout resource id used for this module.
 */
package app.reviews2

import app.module.BaseModelView
import app.resources9.ResourceIds
import app.reviewsgeo.ProductReviewsGeoSpecificFeatures
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.v2.reviews.model.moduledata.ProductReviewsHeaderModel
import com.evtetra.v2.reviews.modules.productreview.header.ProductReviewsHeaderLayout

class ProductReviewsHeaderPresenter(private val productReviewsAndQandAFeatures: ProductReviewsQuestionsAndAnswersFeaturesConfig, private val productReviewsGeoSpecificFeatures: ProductReviewsGeoSpecificFeatures) : BaseModelView<ProductReviewsHeaderLayout, ProductReviewsHeaderModel>() {

    /**
     * ViewHolder only fixes the base binder's presenter and model types and adds no behavior.
     */
    class ViewHolder(view: ProductReviewsHeaderPresenter) : BaseModelView.BaseViewBinder<ProductReviewsHeaderPresenter, ProductReviewsHeaderModel>(view)

    override fun getLayoutId(): Int = ResourceIds.pview_upper_p

    override fun bindLayout(layout: ProductReviewsHeaderLayout, model: ProductReviewsHeaderModel) {
        layout.bindReviewHeader(layout, model.productReview, productReviewsAndQandAFeatures, productReviewsGeoSpecificFeatures)
    }
}
