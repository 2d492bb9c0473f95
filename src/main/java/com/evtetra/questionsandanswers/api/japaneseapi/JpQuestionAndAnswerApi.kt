/*
 * Retrofit endpoints for Japanese product questions and answers: paged fetching of questions,
 * optionally with their answers, and posting a question or an answer, each emitting once through a
 * Single.
 */
package com.evtetra.questionsandanswers.api.japaneseapi

import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResponseDTO
import com.evtetra.questionsandanswers.model.jp.JpQuestionAndAnswerResponseDTO
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JpQuestionAndAnswerApi {
    /**
     * With encoded = true the spec goes into the path as given, without percent-encoding, so the
     * caller passes it already encoded; page and page-size select the slice returned.
     */
    @GET("api/sales/presentation/v1/jp/products/{spec}/questions")
    fun getQuestionAndAnswer(
        @Path("spec", encoded = true) spec: String,
        @Query("with-answers") withAnswers: Boolean,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int
    ): Single<JpQuestionAndAnswerResponseDTO>

    /** Asks a question about the product; the spec is encoded as in [getQuestionAndAnswer]. */
    @POST("api/sales/presentation/v1/jp/products/{spec}/questions")
    fun postQuestion(
        @Path("spec", encoded = true) spec: String,
        @Body question: SubmissionDTO.QuestionSubmissionDTO
    ): Single<SubmissionResponseDTO>

    /** Answers the question with the id. */
    @POST("api/sales/presentation/v1/jp/questions/{questionId}/answers")
    fun postAnswer(
        @Path("questionId") questionId: String,
        @Body answer: SubmissionDTO.AnswerSubmissionDTO
    ): Single<SubmissionResponseDTO>
}
