/*
 * Builds a JpQuestionAndAnswerApi from Retrofit and can wrap it in a generic-error layer,
 * replacing api in place.
 */
package app.network

import app.network.errors.ErrorTransformer
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi
import japaneseqa.GenericErrorJpQuestionAndAnswerApi
import retrofit2.Retrofit

class JpQuestionAnswerApiFactory(
    retrofit: Retrofit,
    private val genericError: ErrorTransformer,
) {

    internal var api: JpQuestionAndAnswerApi = retrofit.create(JpQuestionAndAnswerApi::class.java)
        private set

    /**
     * Each call wraps the current api again, so repeated calls nest layers.
     */
    fun withGenericError(): JpQuestionAnswerApiFactory {
        api = GenericErrorJpQuestionAndAnswerApi(
            genericError,
            api,
        )
        return this
    }
}
