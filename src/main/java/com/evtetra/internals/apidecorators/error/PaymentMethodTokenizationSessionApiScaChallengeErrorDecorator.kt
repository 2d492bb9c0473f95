package com.evtetra.internals.apidecorators.error

import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi

import app.checkout9.AddCreditCardScaChallengeResponseHeadersValidator

import checkout.errors2.ScaChallengeRequiredException

import iu0.q_2

import java.net.HttpURLConnection

import k50.ErrorDetails

import o11.a_2
import o11.f_2
import o11.j_2
import o11.o_2
import o11.s_2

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
        @a_2 requestDTO: PaymentMethodTokenizeRequestDto,
        @j_2 requestHeaders: Map<String, String>
    ) = delegate.convertToPermanentToken(requestDTO, requestHeaders).handleScaResponse()

    /**
     * These two calls return bodies, not Response objects, so they have no status code to inspect
     * and are passed through.
     */
    @f_2("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions/{sessionId}")
    override fun getTokenizationSession(@s_2("sessionId") sessionId: String) = delegate.getTokenizationSession(sessionId)

    @o_2("/api/customer/financial/v1/{country_code_template}/payment-methods/tokenization/sessions")
    override fun initiateTokenizationSession(@a_2 dto: CreateTokenizationSessionRequestDto) =
        delegate.initiateTokenizationSession(dto)

    // A 202 response means an SCA challenge is required; it is emitted as an error.
    private fun <D> q_2<Response<D>>.handleScaResponse() = this.flatMap { response ->
        if (HttpURLConnection.HTTP_ACCEPTED == response.code()) {
            val headers: Headers = response.headers()
            // The challenge is emitted as an error, so downstream success handlers never receive
            // the 202 response.
            q_2.error(headers.buildScaChallenge())
        } else {
            q_2.just(response)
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
