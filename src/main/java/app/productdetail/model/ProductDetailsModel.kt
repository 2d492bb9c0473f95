/*
 * Bundles everything a product detail screen shows into one value: the product, its breadcrumb
 * content and related items, plus optional reviews, review overview, media and question-and-answer
 * data that default to null when absent.
 */
package app.productdetail.model

import app.converter.BreadcrumbData
import app.product.media.ProductMediaData
import app.product2.ProductModel
import app.product2.RelatedItemsModel
import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO

/**
 * relatedItemsModel is the only var, so it can be reassigned on an existing instance while every
 * other field stays fixed.
 */
data class ProductDetailsModel(
    val productModel: ProductModel,
    val productReviewResponse: ProductReviewResponse? = null,
    val productReviewOverview: ProductReviewOverview? = null,
    val contentPageData: BreadcrumbData,
    var relatedItemsModel: RelatedItemsModel,
    val productMediaData: ProductMediaData? = null,
    val questionAndAnswerLinkModel: QuestionAndAnswerResponseDTO? = null
)
