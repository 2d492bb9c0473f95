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
import auth.ciam.CiamAuthenticationSuccessDto;

import feature.toggle.FeatureToggle;

import retrofit2.Response;

import registration.CheckoutFormModel;
import registration.ProfanityInput;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that builds a new CustomerRegistrationRepository on each get, resolving every
 * dependency provider at that moment.
 */
public final class CustomerRegistrationRepositoryFactory implements e_2<CustomerRegistrationRepository> {
  private final j_2<YourInformationApi> yourInformationApi;

  private final j_2<Gson> gson;

  private final j_2<CartApi> cartApi;

  private final j_2<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter;

  private final j_2<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter;

  private final j_2<Converter<Response, GenericError>> genericErrorConverter;

  private final j_2<AddressErrorMapper> addressValidator;

  private final j_2<ErrorTransformer> errorMapper;

  private final j_2<SignInCoordinator> signInService;

  private final j_2<CheckoutTokenService> userCreateService;

  private final j_2<AnalyticsMemberNumberDecorator> analyticsApi;

  private final j_2<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter;

  private final j_2<ProfanityChecker> profanityService;

  private final j_2<Storage<CheckoutBO>> checkoutStorage;

  private final j_2<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter;

  private final j_2<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter;

  private final j_2<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper;

  private final j_2<FeatureToggle> featureToggle;

  private final j_2<CiamAuthRepository> signInRepository;

  private final j_2<Storage<UserDataBO>> userDataStorage;

  private final j_2<Storage<CheckoutBO>> checkoutStorageForSignIn;

  private final j_2<Converter<CiamAuthenticationSuccessDto, SignInResponse>> signInConverter;

  private CustomerRegistrationRepositoryFactory(j_2<YourInformationApi> yourInformationApi,
      j_2<Gson> gson, j_2<CartApi> cartApi,
      j_2<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter,
      j_2<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter,
      j_2<Converter<Response, GenericError>> genericErrorConverter,
      j_2<AddressErrorMapper> addressValidator, j_2<ErrorTransformer> errorMapper,
      j_2<SignInCoordinator> signInService,
      j_2<CheckoutTokenService> userCreateService,
      j_2<AnalyticsMemberNumberDecorator> analyticsApi,
      j_2<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter,
      j_2<ProfanityChecker> profanityService, j_2<Storage<CheckoutBO>> checkoutStorage,
      j_2<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter,
      j_2<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter,
      j_2<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper,
      j_2<FeatureToggle> featureToggle, j_2<CiamAuthRepository> signInRepository,
      j_2<Storage<UserDataBO>> userDataStorage,
      j_2<Storage<CheckoutBO>> checkoutStorageForSignIn,
      j_2<Converter<CiamAuthenticationSuccessDto, SignInResponse>> signInConverter) {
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

  public static CustomerRegistrationRepositoryFactory create(
      j_2<YourInformationApi> yourInformationApi, j_2<Gson> gson,
      j_2<CartApi> cartApi,
      j_2<Converter<ProfanityInput, UserRegistrationDTO>> userRegistrationConverter,
      j_2<Converter<ProfanityInput, GuestInitiationRequestDTO>> guestInitiationConverter,
      j_2<Converter<Response, GenericError>> genericErrorConverter,
      j_2<AddressErrorMapper> addressValidator, j_2<ErrorTransformer> errorMapper,
      j_2<SignInCoordinator> signInService,
      j_2<CheckoutTokenService> userCreateService,
      j_2<AnalyticsMemberNumberDecorator> analyticsApi,
      j_2<Converter<ProfanityInput, WordsToCheckDto>> wordsToCheckConverter,
      j_2<ProfanityChecker> profanityService, j_2<Storage<CheckoutBO>> checkoutStorage,
      j_2<Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO>> phoneValidationConverter,
      j_2<Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO>> phoneUserDataConverter,
      j_2<Converter<PhoneCustomerUserDataBO, UserRegistrationDTO>> userRegistrationMapper,
      j_2<FeatureToggle> featureToggle, j_2<CiamAuthRepository> signInRepository,
      j_2<Storage<UserDataBO>> userDataStorage,
      j_2<Storage<CheckoutBO>> checkoutStorageForSignIn,
      j_2<Converter<CiamAuthenticationSuccessDto, SignInResponse>> signInConverter) {
    return new CustomerRegistrationRepositoryFactory(yourInformationApi, gson, cartApi,
        userRegistrationConverter, guestInitiationConverter, genericErrorConverter,
        addressValidator, errorMapper, signInService, userCreateService, analyticsApi,
        wordsToCheckConverter, profanityService, checkoutStorage, phoneValidationConverter,
        phoneUserDataConverter, userRegistrationMapper, featureToggle, signInRepository,
        userDataStorage, checkoutStorageForSignIn, signInConverter);
  }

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
      Converter<CiamAuthenticationSuccessDto, SignInResponse> signInConverter) {
    return new CustomerRegistrationRepository(yourInformationApi, gson, cartApi,
        userRegistrationConverter, guestInitiationConverter, genericErrorConverter, addressValidator,
        errorMapper, signInService, userCreateService, analyticsApi, wordsToCheckConverter,
        profanityService, checkoutStorage, phoneValidationConverter, phoneUserDataConverter,
        userRegistrationMapper, featureToggle, signInRepository, userDataStorage,
        checkoutStorageForSignIn, signInConverter);
  }

  /**
   * Argument order must match the repository constructor, which differs from the field order.
   */
  @Override
  public CustomerRegistrationRepository get() {
    return newInstance(yourInformationApi.get(), gson.get(), cartApi.get(),
        userRegistrationConverter.get(), guestInitiationConverter.get(), genericErrorConverter.get(),
        addressValidator.get(), errorMapper.get(), signInService.get(), userCreateService.get(),
        analyticsApi.get(), wordsToCheckConverter.get(), profanityService.get(),
        checkoutStorage.get(), phoneValidationConverter.get(), phoneUserDataConverter.get(),
        userRegistrationMapper.get(), featureToggle.get(), signInRepository.get(),
        userDataStorage.get(), checkoutStorageForSignIn.get(), signInConverter.get());
  }
}
