package com.evtetra.internals.apidecorators.error

import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi

import app.checkout9.HeadersFilter as AddCreditCardScaChallengeResponseHeadersValidator

import checkout.errors2.ScaChallengeRequiredException

import io.reactivex.rxjava3.core.Single

import java.net.HttpURLConnection

import scamodel.ErrorDetails

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

import okhttp3.Headers

import retrofit2.Response

/**
 * Applies the 202 SCA challenge handling only to convertToPermanentToken. It uses the
 * add-credit-card header validator instead of the cart one.
 */
internal class PaymentMethodTokenizationSessionApiScaChallengeErrorDecorator(
    private val delegate: PaymentMethodTokenizationSessionApi,
    private val addCreditCardScaChallengeResponseHeadersValidator: AddCreditCardScaChallengeResponseHeadersValidator
) : PaymentMethodTokenizationSessionApi {

    /**
     * A 202 here means the bank wants a challenge before tokenizing the card, and it reaches
     * subscribers as ScaChallengeRequiredException.
     */
    override fun convertToPermanentToken(
        @Body requestDTO: PaymentMethodTokenizeRequestDto,
        @HeaderMap requestHeaders: Map<String, String>
    ) = delegate.convertToPermanentToken(requestDTO, requestHeaders).handleScaResponse()

    /**
     * These two calls return bodies, not Response objects, so they have no status code to inspect
     * and are passed through.
     */
    @GET("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions/{sessionId}")
    override fun getTokenizationSession(@Path("sessionId") sessionId: String) = delegate.getTokenizationSession(sessionId)

    @POST("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions")
    override fun initiateTokenizationSession(@Body dto: CreateTokenizationSessionRequestDto) =
        delegate.initiateTokenizationSession(dto)

    // A 202 response means an SCA challenge is required; it is emitted as an error.
    private fun <D> Single<Response<D>>.handleScaResponse() = this.flatMap { response ->
        if (HttpURLConnection.HTTP_ACCEPTED == response.code()) {
            val headers: Headers = response.headers()
            // The challenge is emitted as an error, so downstream success handlers never receive
            // the 202 response.
            Single.error(headers.buildScaChallenge())
        } else {
            Single.just(response)
        }
    }

    private fun Headers.buildScaChallenge(): ScaChallengeRequiredException {
        // Header checks belong to the add-card validator, so its rules may differ from those used
        // at cart submission.
        return if (addCreditCardScaChallengeResponseHeadersValidator.test(this)) {
            ScaChallengeRequiredException(
                ErrorDetails(
                    url = this["x-sca-challenge-url"].orEmpty(),
                    referenceId = this["x-sca-transaction-reference-id"].orEmpty(),
                    bankRequest = this["x-sca-bank-request"].orEmpty(),
                    data1 = this["x-sca-data-1"].orEmpty(),
                    tokenProviderCode = this["x-sca-token-provider-code"].orEmpty(),
                )
            )
        } else {
            // Headers that fail validation still produce the exception, just without ErrorDetails.
            ScaChallengeRequiredException()
        }
    }
}
