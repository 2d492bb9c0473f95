/*
 * Gives callers one entry point for question-and-answer network work. Fetching, reporting and
 * submitting go straight to the injected AuthComponent, while the auth token comes from a separate
 * user-auth API keyed by the stored global user id. Every method returns the Single or Completable
 * from the call it wraps, so no request runs until the caller subscribes, and the class keeps no
 * state of its own.
 */
package auth

import app.auth.AuthResponse
import api.AuthComponent
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi
import com.evtetra.questionsandanswers.model.FeedbackSubmissionDTO
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionAnswerReportDTO
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import com.evtetra.questionsandanswers.model.ReportSubmissionResponseDTO
import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResponseDTO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class QuestionAnswerRepository internal constructor(
    private val questionAnswerApi: AuthComponent,
    private val userAuthApi: BazaarVoiceUserAuthTokenApi,
    private val authenticationStorage: AuthenticationStorage
) {

    fun fetchQuestions(questionsAndAnswersRequestDTO: QuestionsAndAnswersRequestDTO): Single<QuestionAndAnswerResponseDTO> {
        return questionAnswerApi.fetchQuestionsAndAnswers(questionsAndAnswersRequestDTO)
    }

    /**
     * The global user id is read when this method is called, not at subscription. If storage holds
     * null, the !! throws a NullPointerException here, before any Single exists, so callers must
     * only ask for a token once a user id is stored.
     */
    fun fetchAuthenticationToken(): Single<AuthResponse> {
        val globalUserId = authenticationStorage.globalUserId
        return userAuthApi.getAuthenticationToken(globalUserId!!)
    }

    fun reportQuestionAnswer(questionAnswerReportDTO: QuestionAnswerReportDTO): Single<ReportSubmissionResponseDTO> {
        return questionAnswerApi.reportQuestionAnswer(questionAnswerReportDTO)
    }

    fun submitAnswer(answerSubmissionDTO: SubmissionDTO.AnswerSubmissionDTO): Single<SubmissionResponseDTO> {
        return questionAnswerApi.submitAnswer(answerSubmissionDTO)
    }

    fun submitFeedback(feedbackSubmissionDTO: FeedbackSubmissionDTO): Completable {
        return questionAnswerApi.submitFeedback(feedbackSubmissionDTO)
    }

    fun submitQuestion(questionSubmissionDTO: SubmissionDTO.QuestionSubmissionDTO): Single<SubmissionResponseDTO> {
        return questionAnswerApi.submitQuestion(questionSubmissionDTO)
    }
}
