package japaneseqa

import app.network.errors.ErrorTransformer
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi
import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResponseDTO
import com.evtetra.questionsandanswers.model.jp.JpQuestionAndAnswerResponseDTO
import io.reactivex.rxjava3.core.Single

/**
 * Maps the errors of the Japanese questions-and-answers calls through the shared ErrorTransformer
 * before callers see them.
 */
internal class GenericErrorJpQuestionAndAnswerApi(
    private val decorator: ErrorTransformer,
    private val delegate: JpQuestionAndAnswerApi,
) : JpQuestionAndAnswerApi {

    override fun getQuestionAndAnswer(
        spec: String,
        withAnswers: Boolean,
        page: Int,
        pageSize: Int
    ): Single<JpQuestionAndAnswerResponseDTO> =
        decorator.handleSingleErrors(delegate.getQuestionAndAnswer(spec, withAnswers, page, pageSize))

    override fun postQuestion(spec: String, question: SubmissionDTO.QuestionSubmissionDTO): Single<SubmissionResponseDTO> =
        decorator.handleSingleErrors(delegate.postQuestion(spec, question))

    override fun postAnswer(questionId: String, answer: SubmissionDTO.AnswerSubmissionDTO): Single<SubmissionResponseDTO> =
        decorator.handleSingleErrors(delegate.postAnswer(questionId, answer))
}
