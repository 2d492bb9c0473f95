package japaneseqa

import app.network.errors.ErrorTransformer
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi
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
}
