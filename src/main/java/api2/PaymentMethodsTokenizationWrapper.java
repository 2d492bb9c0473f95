/*
 * Wraps an injected PaymentMethodsTokenizationApi behind the same interface. Each call is
 * forwarded unchanged to the inner API, and the Single it returns is passed through the shared
 * ErrorTransformer, so error handling for card encryption and tokenization lives in one place. The
 * wrapper keeps no state beyond the two final references set in the constructor.
 */
package api2;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeResponseDto;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;

import io.reactivex.rxjava3.core.Single;

import payment.creditcard.EncryptCreditCardRequestDTO;
import payment.creditcard.EncryptCreditCardResponseDTO;

import app.network.errors.ErrorTransformer;

import retrofit2.Response;

public class PaymentMethodsTokenizationWrapper implements PaymentMethodsTokenizationApi {

    private final PaymentMethodsTokenizationApi api;
    private final ErrorTransformer wrapper;

    public PaymentMethodsTokenizationWrapper(PaymentMethodsTokenizationApi api, ErrorTransformer wrapper) {
        this.wrapper = wrapper;
        this.api = api;
    }

    @Override
    public Single<EncryptCreditCardResponseDTO> encrypt(EncryptCreditCardRequestDTO encryptPaymentRequestDTO) {
        return wrapper.handleSingleErrors(api.encrypt(encryptPaymentRequestDTO));
    }

    @Override
    public Single<Response<PaymentMethodTokenizeResponseDto>> tokenizeCreditCard(PaymentMethodTokenizeRequestDto paymentMethodTokenizeRequestDto, Boolean returnToken) {
        // The result is a retrofit Response, which keeps the HTTP status visible, so this call
        // goes through handleResponseErrors rather than handleSingleErrors; returnToken is
        // forwarded as given, including null.
        return wrapper.handleResponseErrors(api.tokenizeCreditCard(paymentMethodTokenizeRequestDto, returnToken));
    }

    @Override
    public Single<SecurityKeyTokenizeResponseDto> tokenizeCreditCardSecurityKey(SecurityKeyTokenizeRequestDto securityKeyTokenizeRequestDto) {
        return wrapper.handleSingleErrors(api.tokenizeCreditCardSecurityKey(securityKeyTokenizeRequestDto));
    }
}
