/*
 * Sends card data to the tokenization API and converts the replies. One call converts a payment
 * method into a tokenize request and maps the response body. Another turns the payment method into
 * an encrypted-card object, sends it for encryption and converts the returned details. A third
 * exchanges a card token and a security key for a security token.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeResponseDto;
import com.evtetra.common.model.dto.paymentmethod.SecurityKeyTokenizeRequestDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;

import app.checkout.mapper.PaymentMethodTokenizeConverter;
import app.checkout.mapper.PaymentTokenizeResponseConverter;
import app.payment.di2.PaymentMethodConverter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import app.checkout.repository.ShippingRepository;
import payment.creditcard.EncryptCreditCardRequestDTO;
import payment.creditcard.EncryptCreditCardResponseDTO;
import payment.creditcard.EncryptedCreditCardBO;
import payment.PaymentMethod;
import payment.PaymentMethodEncryptDetailsBO;
import payment.ValueGroup;
import retrofit2.Response;

public class PaymentTokenizationRepository implements ShippingRepository {

    private final PaymentMethodsTokenizationApi tokenizationApi;
    private final PaymentTokenizeResponseConverter responseMapper;
    private final PaymentMethodTokenizeConverter requestMapper;
    private final Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO> cardMapper;
    private final Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO> keyMapper;
    private final PaymentMethodConverter tokenizer;

    public PaymentTokenizationRepository(
            PaymentMethodsTokenizationApi tokenizationApi,
            PaymentTokenizeResponseConverter responseMapper,
            PaymentMethodTokenizeConverter requestMapper,
            Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO> cardMapper,
            Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO> keyMapper,
            PaymentMethodConverter tokenizer) {
        this.tokenizationApi = tokenizationApi;
        this.responseMapper = responseMapper;
        this.requestMapper = requestMapper;
        this.cardMapper = cardMapper;
        this.keyMapper = keyMapper;
        this.tokenizer = tokenizer;
    }

    @Override
    public Single<ValueGroup> getShippingOptions(PaymentMethod source) {

        // Converted at call time, so a conversion failure throws here instead of becoming an error
        // of the Single.
        PaymentMethodTokenizeRequestDto requestCard = requestMapper.convert(source);

        // The save flag is passed as a separate argument beside the request.
        return tokenizationApi.tokenizeCreditCard(requestCard, source.saveThisCardForFutureUse).flatMap(this::toResult);
    }

    @Override
    public Single<PaymentMethodEncryptDetailsBO> getShippingMethod(PaymentMethod payload) {
        // fromCallable defers the conversion to subscription and turns any exception it throws
        // into an error of the Single.
        return Single.fromCallable(() -> tokenizeCard(payload))
                .map(cardMapper::convert)
                .flatMap(tokenizationApi::encrypt)
                .map(keyMapper::convert);
    }

    @Override
    public Single<String> getTrackingUrl(String creditCardToken, String unencryptedSecurityKey) {
        // Only the securityToken field of the reply is returned.
        return tokenizationApi.tokenizeCreditCardSecurityKey(SecurityKeyTokenizeRequestDto.create(creditCardToken, unencryptedSecurityKey))
                .map(r -> r.securityToken);
    }


    private EncryptedCreditCardBO tokenizeCard(PaymentMethod payload) throws Exception {
        return tokenizer.convert(payload);
    }

    private SingleSource toResult(Response<PaymentMethodTokenizeResponseDto> response) throws Exception {
        PaymentMethodTokenizeResponseDto data = response.body();
        // A reply without a body becomes an IllegalArgumentException error rather than a null
        // value, which a Single cannot emit.
        if (ReferenceCheckerHelper.isNotNull(data)) {
            return Single.just(responseMapper.convert(data));
        } else {
            return Single.error(new IllegalArgumentException("response body is null"));
        }
    }

}
