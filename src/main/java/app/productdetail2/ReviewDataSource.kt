package app.productdetail2

import com.evtetra.common.dcp.model.review.ProductReviewResponse
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import iu0.q_2

interface ReviewDataSource {

    /**
     * Each call returns a q_2 stream of the result for the given product number.
     */
    fun getReviewResponse(productNumber: String): q_2<ProductReviewResponse>

    fun getReviewOverview(productNumber: String): q_2<ProductReviewOverview>

    fun getQuestionsAndAnswers(productNumber: String): q_2<QuestionAndAnswerResponseDTO>
}
