package app.productdetail2

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import io.reactivex.rxjava3.core.Single

interface ReviewDataSource {

    /**
     * Each call returns a Single stream of the result for the given product number.
     */
    fun getReviewResponse(productNumber: String): Single<ProductReviewResponse>

    fun getReviewOverview(productNumber: String): Single<ProductReviewOverview>

    fun getQuestionsAndAnswers(productNumber: String): Single<QuestionAndAnswerResponseDTO>
}
