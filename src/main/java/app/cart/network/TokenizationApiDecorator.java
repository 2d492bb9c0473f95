/*
 * Puts each PaymentMethodsTokenizationApi call (card encryption, card tokenizing and security-key
 * tokenizing) behind TokenExpirationDecorator.guardSingle. A token found to be expiring publishes
 * a logout and fails with TokenExpiredException before the delegate's Single is subscribed, and a
 * 401 response triggers the same logout. Errors other than 401 reach the caller unchanged.
 */
package app.cart.network;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeResponseDto;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;

import io.reactivex.rxjava3.core.Single;

import payment.creditcard.EncryptCreditCardRequestDTO;
import payment.creditcard.EncryptCreditCardResponseDTO;

import retrofit2.Response;

public class TokenizationApiDecorator implements PaymentMethodsTokenizationApi {

    private final PaymentMethodsTokenizationApi delegate;
    private final TokenExpirationDecorator handler;

    public TokenizationApiDecorator(PaymentMethodsTokenizationApi delegate, TokenExpirationDecorator handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public Single<EncryptCreditCardResponseDTO> encrypt(EncryptCreditCardRequestDTO request) {
        return handler.guardSingle(this.delegate.encrypt(request));
    }

    @Override
    public Single<Response<PaymentMethodTokenizeResponseDto>> tokenizeCreditCard(PaymentMethodTokenizeRequestDto dto, Boolean autoSelect) {
        // autoSelect passes straight through to the delegate; only the returned Single is
        // decorated.
        return handler.guardSingle(this.delegate.tokenizeCreditCard(dto, autoSelect));
    }

    @Override
    public Single<SecurityKeyTokenizeResponseDto> tokenizeCreditCardSecurityKey(SecurityKeyTokenizeRequestDto dto) {
        return handler.guardSingle(this.delegate.tokenizeCreditCardSecurityKey(dto));
    }
}
