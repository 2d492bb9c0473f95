/*
 * Passes each PaymentMethodTokenizationSessionApi call through RetryDecorator.decorateWithRetry
 * before the caller gets it. Every method calls the delegate once, at the moment it runs, with its
 * arguments unchanged. Only the Single that the delegate returns goes to the decorator. Anything
 * the decorator does later acts on that Single, so the delegate method is not invoked again.
 */
package com.evtetra.internals.apidecorators.retry

import checkout.retry.RetryDecorator
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap

class PaymentMethodTokenizationSessionApiRetryDecorator(
        private val decorator: RetryDecorator,
        private val delegate: PaymentMethodTokenizationSessionApi
) : PaymentMethodTokenizationSessionApi {

    /**
     * The request DTO and header map are forwarded as given. The returned Single keeps the
     * Response wrapper, so the caller still sees the delegate's status and body.
     */
    override fun convertToPermanentToken(@Body requestDTO: PaymentMethodTokenizeRequestDto, @HeaderMap requestHeaders: Map<String, String>): Single<Response<TokenizationSessionDetailsDto>> {
        return decorator.decorateWithRetry(delegate.convertToPermanentToken(requestDTO, requestHeaders))
    }

    override fun getTokenizationSession(sessionId: String): Single<TokenizationSessionDetailsDto> {
        return decorator.decorateWithRetry(delegate.getTokenizationSession(sessionId))
    }
    
    override fun initiateTokenizationSession(dto: CreateTokenizationSessionRequestDto): Single<CreateTokenizationSessionResponseDto> {
        return decorator.decorateWithRetry(delegate.initiateTokenizationSession(dto))
    }
}
