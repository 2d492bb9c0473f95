/*
 * Supplies PaymentTokenizationRepositoryImpl instances from six providers: the tokenization
 * session API; converters for session details, session-creation replies and tokenize requests; an
 * AppSettings2; and a ScaRequestHeadersProvider. Each dependency is read from its provider only
 * when get runs. create yields the factory, get builds a new repository on each call, and
 * newInstance builds one from dependencies the caller already holds.
 */
package app.checkout9;

import com.evtetra.common.model.dto.paymentmethod.CreateTokenizationSessionResponseDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodTokenizeRequestDto;
import com.evtetra.common.model.dto.paymentmethod.TokenizationSessionDetailsDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi;

import app.checkout5.AppSettings2;
import payment.PaymentMethodSessionDetailsBO;
import payment.PaymentMethodTokenizationSessionBO;
import sony.payments.PaymentsDataBO;
import app.data.ScaRequestHeadersProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentTokenizationSessionFactory implements Factory<PaymentTokenizationRepositoryImpl> {
  /**
   * Provider of the session API, passed as the repository's first argument.
   */
  private final Provider<PaymentMethodTokenizationSessionApi> tokenizationSessionApi;

  /**
   * Provider of the converter from session-details replies to business objects.
   */
  private final Provider<Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO>> sessionDetailsConverter;

  /**
   * Provider of the converter from session-creation replies to session objects.
   */
  private final Provider<Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO>> sessionResponseConverter;

  /**
   * Provider of the AppSettings2 passed fourth.
   */
  private final Provider<AppSettings2> cryptoProvider;

  /**
   * Provider of the converter from payments data to tokenize requests.
   */
  private final Provider<Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto>> tokenizeRequestConverter;

  /**
   * Provider of the ScaRequestHeadersProvider passed last.
   */
  private final Provider<ScaRequestHeadersProvider> sessionHelper;

  /**
   * Private, so the factory is obtained only through create.
   */
  private PaymentTokenizationSessionFactory(
      Provider<PaymentMethodTokenizationSessionApi> tokenizationSessionApi,
      Provider<Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO>> sessionDetailsConverter,
      Provider<Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO>> sessionResponseConverter,
      Provider<AppSettings2> cryptoProvider,
      Provider<Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto>> tokenizeRequestConverter,
      Provider<ScaRequestHeadersProvider> sessionHelper) {
    this.tokenizationSessionApi = tokenizationSessionApi;
    this.sessionDetailsConverter = sessionDetailsConverter;
    this.sessionResponseConverter = sessionResponseConverter;
    this.cryptoProvider = cryptoProvider;
    this.tokenizeRequestConverter = tokenizeRequestConverter;
    this.sessionHelper = sessionHelper;
  }

  public static PaymentTokenizationSessionFactory create(
      Provider<PaymentMethodTokenizationSessionApi> tokenizationSessionApi,
      Provider<Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO>> sessionDetailsConverter,
      Provider<Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO>> sessionResponseConverter,
      Provider<AppSettings2> cryptoProvider,
      Provider<Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto>> tokenizeRequestConverter,
      Provider<ScaRequestHeadersProvider> sessionHelper) {
    return new PaymentTokenizationSessionFactory(tokenizationSessionApi, sessionDetailsConverter, sessionResponseConverter, cryptoProvider, tokenizeRequestConverter, sessionHelper);
  }

  public static PaymentTokenizationRepositoryImpl newInstance(
      PaymentMethodTokenizationSessionApi tokenizationSessionApi,
      Converter<TokenizationSessionDetailsDto, PaymentMethodSessionDetailsBO> sessionDetailsConverter,
      Converter<CreateTokenizationSessionResponseDto, PaymentMethodTokenizationSessionBO> sessionResponseConverter,
      AppSettings2 cryptoProvider,
      Converter<PaymentsDataBO, PaymentMethodTokenizeRequestDto> tokenizeRequestConverter,
      ScaRequestHeadersProvider sessionHelper) {
    // The arguments pass in constructor order. The three converters differ only in their type
    // parameters, which the compiler checks against the constructor.
    return new PaymentTokenizationRepositoryImpl(tokenizationSessionApi, sessionDetailsConverter, sessionResponseConverter, cryptoProvider, tokenizeRequestConverter, sessionHelper);
  }

  @Override
  public PaymentTokenizationRepositoryImpl get() {
    // Each call reads all six providers once and returns a new repository.
    return newInstance(tokenizationSessionApi.get(), sessionDetailsConverter.get(), sessionResponseConverter.get(), cryptoProvider.get(), tokenizeRequestConverter.get(), sessionHelper.get());
  }
}
