/*
 * Dagger factory for PaymentTokenizationRepository: six providers are held, and each get()
 * resolves all of them and passes the API, the two tokenize converters, the credit-card encrypt
 * request and response converters and the PaymentMethodConverter to a new repository.
 */
package app.checkout9;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;

import app.checkout.mapper.PaymentMethodTokenizeConverter;
import app.checkout.mapper.PaymentTokenizeResponseConverter;
import app.payment.di2.PaymentMethodConverter;
import payment.PaymentMethodEncryptDetailsBO;
import payment.creditcard.EncryptCreditCardResponseDTO;
import payment.creditcard.EncryptedCreditCardBO;
import payment.creditcard.EncryptCreditCardRequestDTO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTokenizerFactory implements Factory<PaymentTokenizationRepository> {
    private final Provider<PaymentMethodsTokenizationApi> apiProvider;

    /**
     * Supplies the PaymentTokenizeResponseConverter; this field and the ones below are named
     * unlike the types they hold, so read them by type.
     */
    private final Provider<PaymentTokenizeResponseConverter> tokenizationProvider;

    private final Provider<PaymentMethodTokenizeConverter> storeProvider;

    /**
     * Maps an EncryptedCreditCardBO to the encrypt request DTO; the next field maps the encrypt
     * response DTO to a PaymentMethodEncryptDetailsBO.
     */
    private final Provider<Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO>> requestConverterProvider;

    private final Provider<Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO>> responseConverterProvider;

    /**
     * Supplies the PaymentMethodConverter, which is passed last to the repository.
     */
    private final Provider<PaymentMethodConverter> configProvider;

    /**
     * Private constructor; the providers are stored unchanged.
     */
    private PaymentTokenizerFactory(Provider<PaymentMethodsTokenizationApi> apiProvider, Provider<PaymentTokenizeResponseConverter> tokenizationProvider, Provider<PaymentMethodTokenizeConverter> storeProvider, Provider<Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO>> requestConverterProvider, Provider<Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO>> responseConverterProvider, Provider<PaymentMethodConverter> configProvider) {
        this.apiProvider = apiProvider;
        this.tokenizationProvider = tokenizationProvider;
        this.storeProvider = storeProvider;
        this.requestConverterProvider = requestConverterProvider;
        this.responseConverterProvider = responseConverterProvider;
        this.configProvider = configProvider;
    }

    /**
     * Entry point for generated code; it only stores the providers and calls none of them.
     */
    public static PaymentTokenizerFactory of(Provider<PaymentMethodsTokenizationApi> apiProvider, Provider<PaymentTokenizeResponseConverter> tokenizationProvider, Provider<PaymentMethodTokenizeConverter> storeProvider, Provider<Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO>> requestConverterProvider, Provider<Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO>> responseConverterProvider, Provider<PaymentMethodConverter> configProvider) {
        return new PaymentTokenizerFactory(apiProvider, tokenizationProvider, storeProvider, requestConverterProvider, responseConverterProvider, configProvider);
    }

    /**
     * Creates the repository from resolved values in the constructor's order; the two generic
     * converters must keep their direction, with the request-side converter first.
     */
    public static PaymentTokenizationRepository create(PaymentMethodsTokenizationApi api, PaymentTokenizeResponseConverter tokenizeResponseConverter, PaymentMethodTokenizeConverter tokenizeConverter, Converter<EncryptedCreditCardBO, EncryptCreditCardRequestDTO> requestConverter, Converter<EncryptCreditCardResponseDTO, PaymentMethodEncryptDetailsBO> responseConverter, PaymentMethodConverter config) {
        return new PaymentTokenizationRepository(api, tokenizeResponseConverter, tokenizeConverter, requestConverter, responseConverter, config);
    }

    @Override
    public PaymentTokenizationRepository get() {
        // Every call resolves all six providers anew and builds a new repository, so no instance
        // is shared through this factory.
        return create(this.apiProvider.get(), this.tokenizationProvider.get(), this.storeProvider.get(), this.requestConverterProvider.get(), this.responseConverterProvider.get(), this.configProvider.get());
    }
}
