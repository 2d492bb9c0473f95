/*
 * Wraps a PaymentMethodTokenizationSessionApi and passes each delegate result through the injected
 * ErrorTransformer before returning it. convertToPermanentToken goes through handleResponseErrors,
 * while the two calls that return plain DTO Singles go through handleSingleErrors. No other logic
 * is added.
 */
package com.evtetra.internals.apidecorators.error

import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi

import app.network.errors.ErrorTransformer

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.HeaderMap

import retrofit2.Response

internal class PaymentMethodTokenizationSessionApiGenericErrorDecorator(
    private val decorator: ErrorTransformer,
    private val delegate: PaymentMethodTokenizationSessionApi
) : PaymentMethodTokenizationSessionApi {

    override fun convertToPermanentToken(
        @Body requestDTO: PaymentMethodTokenizeRequestDto,
        @HeaderMap requestHeaders: Map<String, String>
    ): Single<Response<TokenizationSessionDetailsDto>> {
        // handleResponseErrors receives the whole Response, so it can check the response status
        // rather than only failures in the stream.
        return decorator.handleResponseErrors(delegate.convertToPermanentToken(requestDTO, requestHeaders))
    }

    /**
     * The stream carries only the DTO, not a Response, so handleSingleErrors can act on failures
     * the delegate emits but cannot see a status code.
     */
    override fun getTokenizationSession(sessionId: String): Single<TokenizationSessionDetailsDto> {
        return decorator.handleSingleErrors(delegate.getTokenizationSession(sessionId))
    }

    /**
     * Handled the same way as getTokenizationSession: only failures from the delegate's stream
     * reach the transformer.
     */
    override fun initiateTokenizationSession(dto: CreateTokenizationSessionRequestDto): Single<CreateTokenizationSessionResponseDto> {
        return decorator.handleSingleErrors(delegate.initiateTokenizationSession(dto))
    }
}
