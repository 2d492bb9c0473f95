package checkout.retry;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeResponseDto;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;
import io.reactivex.rxjava3.core.Single;
import payment.creditcard.EncryptCreditCardRequestDTO;
import payment.creditcard.EncryptCreditCardResponseDTO;
import retrofit2.Response;

/**
 * Passes every card tokenization call to the delegate and resubscribes to it on a transient
 * failure (network error or server error), as the retry decorator decides.
 */
public class MetricsDecorator implements PaymentMethodsTokenizationApi {

    private final PaymentMethodsTokenizationApi delegate;
    private final RetryDecorator retryDecorator;

    public MetricsDecorator(PaymentMethodsTokenizationApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Response<PaymentMethodTokenizeResponseDto>> tokenizeCreditCard(PaymentMethodTokenizeRequestDto request, Boolean isGuestCard) {
        return retryDecorator.decorateWithRetry(delegate.tokenizeCreditCard(request, isGuestCard));
    }

    @Override
    public Single<SecurityKeyTokenizeResponseDto> tokenizeCreditCardSecurityKey(SecurityKeyTokenizeRequestDto request) {
        return retryDecorator.decorateWithRetry(delegate.tokenizeCreditCardSecurityKey(request));
    }

    @Override
    public Single<EncryptCreditCardResponseDTO> encrypt(EncryptCreditCardRequestDTO request) {
        return retryDecorator.decorateWithRetry(delegate.encrypt(request));
    }
}
