/*
 * Supplies CustomerRegistrationRepository instances for dependency injection by holding one
 * Provider per constructor argument. create wraps the providers, and get() resolves every provider
 * once. It passes the results to newInstance, which calls the repository constructor directly and
 * can also be used without providers. Nothing is cached here, so each get() builds a new
 * repository from whatever the providers return at that moment.
 */
package account.setup;

import com.google.gson.Gson;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.YourInformationApi;

import app.network.errors.ErrorTransformer;

import app.checkout9.CheckoutTokenService;
import app.checkout9.ProfanityChecker;
import app.checkout9.SignInCoordinator;

import dialogs2.AddressErrorMapper;

import auth.ciam.CiamAuthRepository;
import auth.ciam.CiamAuthenticationSuccessDTO;

import feature.toggle.FeatureToggle;

import retrofit2.Response;

import registration.CheckoutFormModel;
import registration.ProfanityInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, whose get() is the only method callers need once the factory
 * exists.
 */
public final class CustomerRegistrationRepositoryFactory implements Factory<CustomerRegistrationRepository> {
  /**
   * The provider fields are declared in the repository constructor's parameter order, which
   * create, newInstance and get() all follow.
   */
  private final Provider<YourInformationApi> yourInformationApi;

  private final Provider<Gson> gson;

  private final Provider<CartApi> cartApi;

  private final Provider<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter;

  private final Provider<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter;

  /**
   * Provides the converter that reads a GenericError from a bodiless 400 create response.
   */
  private final Provider<Converter<Response, GenericError>> genericErrorConverter;

  private final Provider<AddressErrorMapper> addressValidator;

  private final Provider<ErrorTransformer> errorMapper;

  private final Provider<SignInCoordinator> signInService;

  /**
   * Provides the CheckoutTokenService the repository uses to load the checkout from response
   * headers and to load an empty checkout before sign-in.
   */
  private final Provider<CheckoutTokenService> userCreateService;

  private final Provider<AnalyticsMemberNumberDecorator> analyticsApi;

  private final Provider<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter;

  private final Provider<ProfanityChecker> profanityService;

  /**
   * checkoutStorage and checkoutStorageForSignIn have the same generic type, so a swap in any of
   * the three argument lists below compiles silently. checkoutStorage feeds the globalUserId and
   * cartID reads; checkoutStorageForSignIn takes the registration-type write.
   */
  private final Provider<Storage<CheckoutBO>> checkoutStorage;

  private final Provider<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter;

  private final Provider<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter;

  private final Provider<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper;

  /**
   * Provides the toggle that selects the create endpoint and the sign-in path after creation.
   */
  private final Provider<FeatureToggle> featureToggle;

  private final Provider<CiamAuthRepository> signInRepository;

  private final Provider<Storage<UserDataBO>> userDataStorage;

  private final Provider<Storage<CheckoutBO>> checkoutStorageForSignIn;

  /**
   * Provides the converter that processSignIn applies to the authentication result before signing
   * in.
   */
  private final Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>> signInConverter;

  /**
   * Private, so instances come only from create; it only stores the providers and resolves none of
   * them.
   */
  private CustomerRegistrationRepositoryFactory(Provider<YourInformationApi> yourInformationApi,
      Provider<Gson> gson, Provider<CartApi> cartApi,
      Provider<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter,
      Provider<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter,
      Provider<Converter<Response, GenericError>> genericErrorConverter,
      Provider<AddressErrorMapper> addressValidator, Provider<ErrorTransformer> errorMapper,
      Provider<SignInCoordinator> signInService,
      Provider<CheckoutTokenService> userCreateService,
      Provider<AnalyticsMemberNumberDecorator> analyticsApi,
      Provider<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter,
      Provider<ProfanityChecker> profanityService, Provider<Storage<CheckoutBO>> checkoutStorage,
      Provider<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter,
      Provider<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter,
      Provider<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper,
      Provider<FeatureToggle> featureToggle, Provider<CiamAuthRepository> signInRepository,
      Provider<Storage<UserDataBO>> userDataStorage,
      Provider<Storage<CheckoutBO>> checkoutStorageForSignIn,
      Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>> signInConverter) {
    this.yourInformationApi = yourInformationApi;
    this.gson = gson;
    this.cartApi = cartApi;
    this.userRegistrationConverter = userRegistrationConverter;
    this.guestInitiationConverter = guestInitiationConverter;
    this.genericErrorConverter = genericErrorConverter;
    this.addressValidator = addressValidator;
    this.errorMapper = errorMapper;
    this.signInService = signInService;
    this.userCreateService = userCreateService;
    this.analyticsApi = analyticsApi;
    this.wordsToCheckConverter = wordsToCheckConverter;
    this.profanityService = profanityService;
    this.checkoutStorage = checkoutStorage;
    this.phoneValidationConverter = phoneValidationConverter;
    this.phoneUserDataConverter = phoneUserDataConverter;
    this.userRegistrationMapper = userRegistrationMapper;
    this.featureToggle = featureToggle;
    this.signInRepository = signInRepository;
    this.userDataStorage = userDataStorage;
    this.checkoutStorageForSignIn = checkoutStorageForSignIn;
    this.signInConverter = signInConverter;
  }

  /**
   * Calls no provider, so building the factory creates no dependency; resolution waits for get().
   */
  public static CustomerRegistrationRepositoryFactory create(
      Provider<YourInformationApi> yourInformationApi, Provider<Gson> gson,
      Provider<CartApi> cartApi,
      Provider<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter,
      Provider<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter,
      Provider<Converter<Response, GenericError>> genericErrorConverter,
      Provider<AddressErrorMapper> addressValidator, Provider<ErrorTransformer> errorMapper,
      Provider<SignInCoordinator> signInService,
      Provider<CheckoutTokenService> userCreateService,
      Provider<AnalyticsMemberNumberDecorator> analyticsApi,
      Provider<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter,
      Provider<ProfanityChecker> profanityService, Provider<Storage<CheckoutBO>> checkoutStorage,
      Provider<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter,
      Provider<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter,
      Provider<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper,
      Provider<FeatureToggle> featureToggle, Provider<CiamAuthRepository> signInRepository,
      Provider<Storage<UserDataBO>> userDataStorage,
      Provider<Storage<CheckoutBO>> checkoutStorageForSignIn,
      Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>> signInConverter) {
    // Arguments pass straight through in the same order as the private constructor's parameters.
    return new CustomerRegistrationRepositoryFactory(yourInformationApi, gson, cartApi,
        userRegistrationConverter, guestInitiationConverter, genericErrorConverter,
        addressValidator, errorMapper, signInService, userCreateService, analyticsApi,
        wordsToCheckConverter, profanityService, checkoutStorage, phoneValidationConverter,
        phoneUserDataConverter, userRegistrationMapper, featureToggle, signInRepository,
        userDataStorage, checkoutStorageForSignIn, signInConverter);
  }

  /**
   * Builds the repository from already-resolved dependencies, in the repository constructor's
   * order rather than its field declaration order.
   */
  public static CustomerRegistrationRepository newInstance(YourInformationApi yourInformationApi,
      Gson gson, CartApi cartApi,
      Converter<ProfanityInput, UserRegistrationDTO> userRegistrationConverter,
      Converter<ProfanityInput, GuestInitiationRequestDTO> guestInitiationConverter,
      Converter<Response, GenericError> genericErrorConverter, AddressErrorMapper addressValidator,
      ErrorTransformer errorMapper, SignInCoordinator signInService,
      CheckoutTokenService userCreateService, AnalyticsMemberNumberDecorator analyticsApi,
      Converter<ProfanityInput, WordsToCheckDto> wordsToCheckConverter,
      ProfanityChecker profanityService, Storage<CheckoutBO> checkoutStorage,
      Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO> phoneValidationConverter,
      Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO> phoneUserDataConverter,
      Converter<PhoneCustomerUserDataBO, UserRegistrationDTO> userRegistrationMapper,
      FeatureToggle featureToggle, CiamAuthRepository signInRepository,
      Storage<UserDataBO> userDataStorage, Storage<CheckoutBO> checkoutStorageForSignIn,
      Converter<CiamAuthenticationSuccessDTO, SignInResponse> signInConverter) {
    // Calls the constructor directly; the repository class carries @ActivityScope, but nothing in
    // this method reuses a previous instance.
    return new CustomerRegistrationRepository(yourInformationApi, gson, cartApi,
        userRegistrationConverter, guestInitiationConverter, genericErrorConverter, addressValidator,
        errorMapper, signInService, userCreateService, analyticsApi, wordsToCheckConverter,
        profanityService, checkoutStorage, phoneValidationConverter, phoneUserDataConverter,
        userRegistrationMapper, featureToggle, signInRepository, userDataStorage,
        checkoutStorageForSignIn, signInConverter);
  }

  /**
   * Each call resolves all 22 providers exactly once, in constructor order, and returns a new
   * repository.
   */
  @Override
  public CustomerRegistrationRepository get() {
    // Provider calls happen in argument order, so any dependency a provider builds on the fly is
    // created in this sequence.
    return newInstance(yourInformationApi.get(), gson.get(), cartApi.get(),
        userRegistrationConverter.get(), guestInitiationConverter.get(), genericErrorConverter.get(),
        addressValidator.get(), errorMapper.get(), signInService.get(), userCreateService.get(),
        analyticsApi.get(), wordsToCheckConverter.get(), profanityService.get(),
        checkoutStorage.get(), phoneValidationConverter.get(), phoneUserDataConverter.get(),
        userRegistrationMapper.get(), featureToggle.get(), signInRepository.get(),
        userDataStorage.get(), checkoutStorageForSignIn.get(), signInConverter.get());
  }
}
