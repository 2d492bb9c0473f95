package api

import com.evtetra.questionsandanswers.model.FeedbackSubmissionDTO
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionAnswerReportDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResponseDTO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The product questions-and-answers service that QuestionAnswerRepository forwards to: fetches a
 * product's questions with their answers, and submits questions, answers, feedback and reports.
 */
interface AuthComponent {

    fun fetchQuestionsAndAnswers(request: QuestionsAndAnswersRequestDTO): Single<QuestionAndAnswerResponseDTO>

    fun reportQuestionAnswer(report: QuestionAnswerReportDTO): Single<ReportSubmissionResponseDTO>

    fun submitAnswer(answer: SubmissionDTO.AnswerSubmissionDTO): Single<SubmissionResponseDTO>

    fun submitFeedback(feedback: FeedbackSubmissionDTO): Completable

    fun submitQuestion(question: SubmissionDTO.QuestionSubmissionDTO): Single<SubmissionResponseDTO>
}
