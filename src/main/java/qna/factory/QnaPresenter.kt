package qna.factory

import android.net.Uri
import api.AuthComponent
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi
import com.evtetra.questionsandanswers.model.FeedbackSubmissionDTO
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionAnswerReportDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResponseDTO
import com.evtetra.questionsandanswers.model.jp.Question
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The product questions-and-answers service (api.AuthComponent, which QuestionAnswerRepository
 * forwards to) over the Japanese questions API: a product's questions with their answers, read
 * page by page from the first until the last, and converted by the data source. Questions and
 * answers are sent to the same API; it takes no feedback or reports, so those fail.
 */
class QnaPresenter(
    private val api: JpQuestionAndAnswerApi,
    private val dataSource: QnaDataSource
) : AuthComponent {

    override fun fetchQuestionsAndAnswers(request: QuestionsAndAnswersRequestDTO): Single<QuestionAndAnswerResponseDTO> =
        // The API takes the product as an already encoded path segment.
        fetchFrom(Uri.encode(request.productId), FIRST_PAGE).map(dataSource::convert)

    private fun fetchFrom(spec: String, page: Int): Single<List<Question>> =
        api.getQuestionAndAnswer(spec, true, page, PAGE_SIZE).flatMap { response ->
            val questions = response.questions.orEmpty()
            if (response.last || questions.isEmpty()) {
                Single.just(questions)
            } else {
                fetchFrom(spec, page + 1).map { questions + it }
            }
        }

    override fun reportQuestionAnswer(report: QuestionAnswerReportDTO): Single<ReportSubmissionResponseDTO> =
        Single.error(noSubmissions())

    override fun submitAnswer(answer: SubmissionDTO.AnswerSubmissionDTO): Single<SubmissionResponseDTO> =
        api.postAnswer(answer.questionId, answer)

    override fun submitFeedback(feedback: FeedbackSubmissionDTO): Completable =
        Completable.error(noSubmissions())

    override fun submitQuestion(question: SubmissionDTO.QuestionSubmissionDTO): Single<SubmissionResponseDTO> =
        api.postQuestion(Uri.encode(question.productId), question)

    private fun noSubmissions() = UnsupportedOperationException("The questions API takes no feedback or reports")

    private companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 20
    }
}
