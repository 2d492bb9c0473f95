/*
 * Puts every PaymentMethodTokenizationSessionApi call behind
 * TokenExpirationDecorator.decorateWithTokenExpiration. It has the same shape as the retry wrapper
 * for this interface but uses a different decorator. Each method calls the delegate immediately
 * with its own arguments and returns the decorated Single. The only added behaviour is whatever
 * decorateWithTokenExpiration attaches.
 */
package com.evtetra.internals.apidecorators.tokenexpiration

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionRequestDto
import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap

/**
 * This class and the retry wrapper implement the same interface, so either can be passed as the
 * other's delegate. The nesting order decides which decorator is applied to the delegate's Single
 * first.
 */
class PaymentMethodTokenizationSessionApiTokenExpirationDecorator(
        private val decorator: TokenExpirationDecorator,
        private val delegate: PaymentMethodTokenizationSessionApi
) : PaymentMethodTokenizationSessionApi {

    override fun convertToPermanentToken(@Body requestDTO: PaymentMethodTokenizeRequestDto, @HeaderMap requestHeaders: Map<String, String>): Single<Response<TokenizationSessionDetailsDto>> {
        return decorator.decorateWithTokenExpiration(delegate.convertToPermanentToken(requestDTO, requestHeaders))
    }

    override fun getTokenizationSession(sessionId: String): Single<TokenizationSessionDetailsDto> {
        return decorator.decorateWithTokenExpiration(delegate.getTokenizationSession(sessionId))
    }
    
    override fun initiateTokenizationSession(dto: CreateTokenizationSessionRequestDto): Single<CreateTokenizationSessionResponseDto> {
        return decorator.decorateWithTokenExpiration(delegate.initiateTokenizationSession(dto))
    }
}
