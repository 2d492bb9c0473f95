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
     * Always emits an empty response and never reads the product number.
     */
    override fun getReviewResponse(productNumber: String): Single<ProductReviewResponse> {
        return Single.just(ProductReviewResponse())
    }

    override fun getReviewOverview(productNumber: String): Single<ProductReviewOverview> {
        return productDetailRepository
            .getReviewOverview(productNumber)
            .onErrorReturnItem(ProductReviewOverview())
    }

    override fun getQuestionsAndAnswers(productNumber: String): Single<QuestionAndAnswerResponseDTO> {
        return productDetailRepository
            .submitQuestion(QuestionsAndAnswersRequestDTO(productNumber))
            .onErrorReturnItem(QuestionAndAnswerResponseDTO(emptyList()))
    }
}
