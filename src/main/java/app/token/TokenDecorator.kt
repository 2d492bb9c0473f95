package app.token

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeResponseDto
import com.evtetra.restapi.PaymentMethodsTokenizationApi
import io.reactivex.rxjava3.core.Single
import payment.creditcard.EncryptCreditCardRequestDTO
import payment.creditcard.EncryptCreditCardResponseDTO
import retrofit2.Response

/**
 * Passes each card tokenization call through the token expiration handling of decorator.
 */
class TokenDecorator(
    private val delegate: PaymentMethodsTokenizationApi,
    private val decorator: TokenExpirationDecorator
) : PaymentMethodsTokenizationApi {

    override fun tokenizeCreditCard(
        request: PaymentMethodTokenizeRequestDto,
        isGuestCard: Boolean?
    ): Single<Response<PaymentMethodTokenizeResponseDto>> =
        decorator.decorateWithTokenExpiration(delegate.tokenizeCreditCard(request, isGuestCard))

    override fun tokenizeCreditCardSecurityKey(request: SecurityKeyTokenizeRequestDto): Single<SecurityKeyTokenizeResponseDto> =
        decorator.decorateWithTokenExpiration(delegate.tokenizeCreditCardSecurityKey(request))

    override fun encrypt(request: EncryptCreditCardRequestDTO): Single<EncryptCreditCardResponseDTO> =
        decorator.decorateWithTokenExpiration(delegate.encrypt(request))
}
