/*
 * Wraps ProductDetailRepository for review data. Each method makes one repository call keyed by
 * the product number and replaces any error with an empty default object. Subscribers to these
 * Singles therefore receive a value, never an error, from the repository call.
 */
package app.productdetail2

import productdetail.review.ProductDetailRepository
import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import io.reactivex.rxjava3.core.Single

class ReviewRepository(
    private val productDetailRepository: ProductDetailRepository
) : ReviewDataSource {

    /**
     * The product's reviews with their statistics; an error gives an empty response.
     */
    override fun getReviewResponse(productNumber: String): Single<ProductReviewResponse> {
        return productDetailRepository
            .getProductReviews(productNumber)
            .onErrorReturnItem(ProductReviewResponse())
    }

    override fun getReviewOverview(productNumber: String): Single<ProductReviewOverview> {
        // On error, this emits a default-constructed ProductReviewOverview.
        return productDetailRepository
            .getReviewOverview(productNumber)
            .onErrorReturnItem(ProductReviewOverview())
    }

    override fun getQuestionsAndAnswers(productNumber: String): Single<QuestionAndAnswerResponseDTO> {
        // Questions and answers are fetched through submitQuestion, with a request built only from
        // the product number. An error yields a response with an empty list.
        return productDetailRepository
            .submitQuestion(QuestionsAndAnswersRequestDTO(productNumber))
            .onErrorReturnItem(QuestionAndAnswerResponseDTO(emptyList()))
    }
}
