/*
 * Registers customers, creates guest users on a cart, and validates or creates phone customers
 * through the your-information and cart APIs. Each HTTP outcome becomes a status list, a
 * completion or an error. Full registration runs a profanity check, converts the input to a
 * registration request, posts it, and then branches on the response. A 201 body loads the checkout
 * or signs in with tokens, then calls signInService.signInNewUser. A 202 body is parsed into
 * address errors, and a bodiless 400 becomes a CheckoutException, or a one-item list for code
 * 10032. One feature toggle switches both the create endpoint and the sign-in path that follows
 * creation.
 */
package account.setup;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_CREATED;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Function;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.cart.requestbody.GuestInitiationRequestDTO;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.model.dto.yourinformation.AddressStandardizationErrorDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneCustomerDataValidationDTO;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.models.bo.authentication.CiamAccountRegistrationType;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.YourInformationApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apierrors.ApiErrorInfo;

import repository.RegistrationRepository;

import app.network.errors.ErrorTransformer;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.checkout9.CheckoutTokenService;
import app.checkout9.ProfanityChecker;
import app.checkout9.SignInCoordinator;

import dialogs2.AddressErrorMapper;

import auth.ciam.CiamAuthRepository;
import auth.ciam.CiamAuthenticationSuccessDTO;

import feature.toggle.FeatureToggle;

import network.error.HttpErrorException;

import logging.Logger2;

import checkout.errors2.CheckoutException;

import util.pool.Pair2;

import registration.CheckoutFormModel;
import registration.ProfanityInput;
import registration.UserCreationStatus;

/**
 * registerUser and createGuestUserAsync are passed through errorMapper, while validatePhoneUser
 * and createUserAsync return their streams as built.
 */
@ActivityScope
public class CustomerRegistrationRepository implements RegistrationRepository {
    private final YourInformationApi yourInformationApi;
    private final Converter<ProfanityInput, WordsToCheckDto> wordsToCheckConverter;
    private final Converter<ProfanityInput, UserRegistrationDTO> userRegistrationConverter;
    /**
     * Used only for a create response that has no body and a 400 code, to read the server's error
     * code and message.
     */
    private final Converter<Response, GenericError> genericErrorConverter;
    private final AddressErrorMapper addressValidator;
    private final AnalyticsMemberNumberDecorator analyticsApi;
    private final ErrorTransformer errorMapper;
    private final ProfanityChecker profanityService;
    /**
     * Read here, not written: createUser takes globalUserId from it when the toggle is on, and
     * createGuestUser takes cartID from it.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    private final CheckoutTokenService userCreateService;
    private final SignInCoordinator signInService;
    private final Gson gson;
    private final Converter<CiamAuthenticationSuccessDTO, SignInResponse> signInConverter;
    private final Storage<UserDataBO> userDataStorage;
    /**
     * Same type as checkoutStorage but injected separately; only processSignIn touches it, storing
     * the current checkout again with the registration type added.
     */
    private final Storage<CheckoutBO> checkoutStorageForSignIn;
    private final CartApi cartApi;
    private final Converter<ProfanityInput, GuestInitiationRequestDTO> guestInitiationConverter;
    private final CiamAuthRepository signInRepository;
    /**
     * Drives two branches: createUser picks createFullUser over createUser, and
     * selectUserCreateSource picks token-based sign-in over loading the checkout from response
     * headers.
     */
    private final FeatureToggle featureToggle;
    private final Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO> phoneValidationConverter;
    private final Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO> phoneUserDataConverter;
    private final Converter<PhoneCustomerUserDataBO, UserRegistrationDTO> userRegistrationMapper;

    /**
     * Stores the collaborators and makes no calls. The two Storage<CheckoutBO> parameters share a
     * type, so swapping them compiles but changes which storage is read and which is rewritten.
     */
    public CustomerRegistrationRepository(
            YourInformationApi yourInformationApi,
            Gson gson,
            CartApi cartApi,
            Converter<ProfanityInput, UserRegistrationDTO> userRegistrationConverter,
            Converter<ProfanityInput, GuestInitiationRequestDTO> guestInitiationConverter,
            Converter<Response, GenericError> genericErrorConverter,
            AddressErrorMapper addressValidator,
            ErrorTransformer errorMapper,
            SignInCoordinator signInService,
            CheckoutTokenService userCreateService,
            AnalyticsMemberNumberDecorator analyticsApi,
            Converter<ProfanityInput, WordsToCheckDto> wordsToCheckConverter,
            ProfanityChecker profanityService,
            Storage<CheckoutBO> checkoutStorage,
            Converter<CheckoutFormModel, PhoneCustomerDataValidationDTO> phoneValidationConverter,
            Converter<UserCreateResponseDTO, PhoneCustomerUserDataBO> phoneUserDataConverter,
            Converter<PhoneCustomerUserDataBO, UserRegistrationDTO> userRegistrationMapper,
            FeatureToggle featureToggle,
            CiamAuthRepository signInRepository,
            Storage<UserDataBO> userDataStorage,
            Storage<CheckoutBO> checkoutStorageForSignIn,
            Converter<CiamAuthenticationSuccessDTO, SignInResponse> signInConverter) {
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

    @SuppressLint("CheckResult")
    @Override
    public Single<List<UserCreationStatus>> registerUser(ProfanityInput data) {
        // createUserSingle converts the input to words-to-check while it builds the chain, so a
        // converter exception is thrown from this call instead of being emitted and mapped by
        // errorMapper.
        Single<List<UserCreationStatus>> callback = createUserSingle(data);
        return errorMapper.handleSingleErrors(callback);
    }

    @Override
    public Single<PhoneCustomerUserDataBO> validatePhoneUser(CheckoutFormModel data) {
        // fromCallable defers conversion to subscription, so a converter failure arrives as an
        // error signal. doOnEvent runs on success as well as error, with a null throwable on
        // success.
        return Single.fromCallable(() -> validatePhoneData(data))
                .flatMap(yourInformationApi::validatePhoneUserUserAccount)
                .doOnEvent((response, throwable) -> Logger2.i(throwable, "error validating user data"))
                .map(response -> toPhoneCustomerUserData(response));
    }

    @Override
    public Completable createGuestUserAsync(ProfanityInput data) {
        // The guest request is converted while createGuestUserSingle builds the chain, so only
        // later failures go through mapCreateError and then errorMapper.handleCompletableErrors.
        Completable callback = createGuestUserSingle(data);
        return errorMapper.handleCompletableErrors(callback);
    }

    @Override
    public Single<PhoneCustomerUserDataBO> createUserAsync(PhoneCustomerUserDataBO data) {
        // Uses the single-argument createUser endpoint, without an auth token. The value finally
        // emitted is a new, empty PhoneCustomerUserDataBO from handleCreateUserSingle, not the
        // input data.
        return Single.fromCallable(() -> toUserRegistrationDTO(data))
                .flatMap(yourInformationApi::createUser)
                .doOnEvent((response, throwable) -> Logger2.d("createUserSingle"))
                .flatMap(response -> createUserFromResponse(response));
    }

    protected Single<PhoneCustomerUserDataBO> handleCreateUserSingle(Single<Response<UserCreateResponseDTO>> single) {
        // The body is paired with the whole response so handleCreateUserPair can load the checkout
        // from the headers and still pass the body on to signInNewUser.
        return single.map(response -> Pair2.create(response.body(), response))
                .flatMap(pair -> handleCreateUserPair(pair))
                .flatMapCompletable(signInService::signInNewUser)
                .toSingleDefault(new PhoneCustomerUserDataBO());
    }

    Single<List<UserCreationStatus>> createUserSingle(ProfanityInput data) {
        // Steps run in order: the profanity check, then the original data again (the check's
        // result is dropped), conversion, the create call with data.authToken, a log line, and
        // classification of the response.
        return Single.just(wordsToCheckConverter.convert(data))
                .flatMap(profanityService::checkProfanity)
                .flatMap(it -> Single.just(data))
                .map(userRegistrationConverter::convert)
                .flatMap(userRegistrationDTO -> createUser(data, userRegistrationDTO))
                .doOnEvent((response, throwable) -> Logger2.d("createUserSingle"))
                .flatMap(this::handleCreateUserResponseBody);
    }

    Completable createGuestUserSingle(ProfanityInput data) {
        return Single.just(guestInitiationConverter.convert(data))
                .flatMap(dto -> createGuestUser(dto))
                .flatMapCompletable(created -> handleCreateUserResult(created))
                .onErrorResumeNext(throwable -> mapCreateError(throwable));
    }

    Single<List<UserCreationStatus>> handleCreateUserResponseBody(Response<ResponseBody> response) {
        // Runs inside flatMap, so anything thrown here reaches subscribers as an error. With a
        // body, 201 signs the user in and yields an empty list, 202 yields the mapped address
        // errors, and any other code, 200 included, becomes the synthetic 500 error. Without a
        // body, only 400 is examined further.
        if (ReferenceCheckerHelper.isNotNull(response.body())) {
            switch (response.code()) {
                case 201: {
                    return handleCreatedUserList(Single.just(response));
                }
                case 202: {
                    return parseAddressStandardization(Single.just(response), addressValidator::mapErrors);
                }
                default: {
                    throw serverErrorResponse();
                }
            }
        } else if (response.code() == 400) {
            GenericError errorObject = genericErrorConverter.convert(response);
            // Example: a 400 with code 10032 yields one default UserCreationStatus. Code 10015
            // yields a CheckoutException holding ApiErrorInfo(10015, message) and status 400. A
            // non-numeric code makes Integer.valueOf throw NumberFormatException.
            if (!"10032".equals(errorObject.getCode())) {
                ApiErrorInfo errorInfo = new ApiErrorInfo(Integer.valueOf(errorObject.getCode()), errorObject.getMessage());
                throw new CheckoutException(errorInfo, response.code());

            } else {
                return Single.just(Arrays.asList(new UserCreationStatus()));
            }
        } else {
            throw new HttpException(response);
        }
    }

    private AddressStandardizationErrorDTO[] parseAddressErrors(Response<ResponseBody> response) throws Exception {
        // Reads the OkHttp body stream, which can be consumed only once per response.
        return gson.fromJson(response.body().charStream(), AddressStandardizationErrorDTO[].class);
    }

    private Pair2 parseUserCreateResponse(Response<ResponseBody> response) throws Exception {
        UserCreateResponseDTO userCreateResponseDTO = gson.fromJson(response.body().charStream(), UserCreateResponseDTO.class);
        return Pair2.create(userCreateResponseDTO, response);
    }

    private SingleSource<UserCreateResponseDTO> extractUserCreateResponse(Pair2 pair) throws Exception {
        // Emits the parsed DTO only after the step chosen by selectUserCreateSource completes;
        // toSingleDefault(pair) exists only to have a value to map from.
        return selectUserCreateSource(pair)
                .toSingleDefault(pair)
                .map(loaded -> (UserCreateResponseDTO) pair.first);
    }

    protected Single<List<UserCreationStatus>> parseAddressStandardization(Single<Response<ResponseBody>> single,
            Function<AddressStandardizationErrorDTO[], List<UserCreationStatus>> function) {
        // A null body makes the Maybe empty, and toSingle then fails with NoSuchElementException.
        // The function given for a 202 is addressValidator::mapErrors.
        return single.filter(response -> ReferenceCheckerHelper.isNotNull(response.body()))
                .map(response -> parseAddressErrors(response))
                .map(function::apply)
                .flatMapSingle(Single::just).toSingle();
    }

    protected Single<List<UserCreationStatus>> handleCreatedUserList(Single<Response<ResponseBody>> single) {
        // A successful 201 registration therefore emits an empty list; the analytics report
        // happens before sign-in, so it is made even if sign-in later fails.
        return single.map(loaded -> parseUserCreateResponse(loaded))
                .flatMap(pair -> extractUserCreateResponse(pair))
                .doOnSuccess(analyticsApi::onUserCreated)
                .flatMapCompletable(signInService::signInNewUser)
                .toSingleDefault(Collections.EMPTY_LIST);
    }

    public Completable processSignIn(CiamAuthenticationSuccessDTO dto) {
        // The two storage writes and the signInConverter call happen when this method is called,
        // not when the returned Completable is subscribed. The Completable loads an empty checkout
        // first, then signs in.
        userDataStorage.store(new UserDataBO(dto.getUserEmail()));
        CiamAccountRegistrationType registrationType = CiamAccountRegistrationType.Companion.fromName(dto.getRegistrationIdType());
        // withRegistrationType is called on the current stored value, so a checkout must already
        // be in checkoutStorageForSignIn.
        checkoutStorageForSignIn.store(
                checkoutStorageForSignIn.get().withRegistrationType(registrationType)
        );

        return userCreateService.loadEmptyCheckoutCompletable()
                .andThen(Single.just(signInConverter.convert(dto)))
                .flatMapCompletable(signInResponse -> this.handleSignIn(registrationType, signInResponse));
    }

    private SingleSource<Response<ResponseBody>> createUser(ProfanityInput data, UserRegistrationDTO userRegistrationDTO) throws Exception {
        // Both branches send data.authToken and return the raw body for
        // handleCreateUserResponseBody to classify.
        if (featureToggle.isEnabled()) {
            String globalUserId = checkoutStorage.get().globalUserId;
            return yourInformationApi.createFullUser(globalUserId, userRegistrationDTO, data.authToken);
        } else {
            return yourInformationApi.createUser(userRegistrationDTO, data.authToken);
        }
    }

    private PhoneCustomerDataValidationDTO validatePhoneData(CheckoutFormModel data) throws Exception {
        return phoneValidationConverter.convert(data);
    }

    private CompletableSource handleSignIn(CiamAccountRegistrationType type, SignInResponse signInResponse) throws Exception {
        // Example: FULL passes true to signInWithFlags; every other value passes false.
        boolean runIfGuest = CiamAccountRegistrationType.FULL == type;

        return signInService.signInWithFlags(signInResponse, runIfGuest);
    }

    private SingleSource<UserCreateResponseDTO> handleCreateUserPair(Pair2 pair) throws Exception {
        Completable loadCheckoutCompletable = userCreateService.loadCheckoutFromHeadersCompletable(((Response) pair.second));
        return loadCheckoutCompletable.toSingleDefault(pair)
                .map(loaded -> (UserCreateResponseDTO) pair.first);
    }

    private Completable selectUserCreateSource(Pair2 pair) {
        // With the toggle on, pair.second is not read; sign-in uses the user info from stored
        // tokens and goes through processSignIn.
        if (featureToggle.isEnabled()) {
            return signInRepository.retrieveUserInfoFromTokens()
                    .flatMapCompletable(this::signInAfterRegistration);
        } else {
            return userCreateService.loadCheckoutFromHeadersCompletable(((Response) pair.second));
        }
    }

    private CompletableSource signInAfterRegistration(CiamAuthenticationSuccessDTO dto) throws Exception {
        return processSignIn(dto);
    }

    private SingleSource<UserCreateResponseDTO> handleCreateUserResponse(Response<UserCreateResponseDTO> response) throws Exception {
        // Emits the body only after the checkout has been loaded from this response's headers.
        return userCreateService.loadCheckoutFromHeadersCompletable(response)
                .toSingleDefault(response)
                .map(loaded -> response.body());
    }

    private SingleSource<Response<UserCreateResponseDTO>> createGuestUser(GuestInitiationRequestDTO dto) throws Exception {
        return cartApi.createGuestUser(dto, checkoutStorage.get().cartID);
    }

    private PhoneCustomerUserDataBO toPhoneCustomerUserData(Response<UserCreateResponseDTO> data) throws Exception {
        return phoneUserDataConverter.convert(data.body());
    }

    private UserRegistrationDTO toUserRegistrationDTO(PhoneCustomerUserDataBO data) throws Exception {
        return userRegistrationMapper.convert(data);
    }

    private SingleSource<PhoneCustomerUserDataBO> createUserFromResponse(Response<UserCreateResponseDTO> response) throws Exception {
        return handleCreateUserSingle(Single.just(response));
    }

    private Completable handleCreateUserResult(Response<UserCreateResponseDTO> created) {
        // A body with 201 loads the checkout, reports analytics and calls handleUserCreated. A
        // body with any other code becomes the synthetic 500 error, and a missing body becomes an
        // HttpException of the response itself.
        if (ReferenceCheckerHelper.isNotNull(created.body())) {
            if (HTTP_CREATED == created.code()) {
                return Single.just(created)
                        .flatMap(this::handleCreateUserResponse)
                        .doOnSuccess(analyticsApi::onUserCreated)
                        .flatMapCompletable(signInService::handleUserCreated);
            } else {
                return Completable.error(serverErrorResponse());
            }
        } else {
            return Completable.error(new HttpException(created));
        }
    }

    private Completable mapCreateError(Throwable throwable) {
        // Every guest-chain error ends here, including those from checkout loading and sign-in.
        // Only one that fromThrowable maps to status 400 keeps its server code and message, as a
        // CheckoutException. All others are replaced by the synthetic 500 error, and the original
        // cause is dropped.
        HttpErrorException httpErrorException = HttpErrorException.fromThrowable(throwable);
        if (ReferenceCheckerHelper.isNotNull(httpErrorException) &&
                HTTP_BAD_REQUEST == httpErrorException.getStatusCode()) {
            GenericError genericError = httpErrorException.getError();
            ApiErrorInfo errorInfo = new ApiErrorInfo(Integer.parseInt(genericError.getCode()), genericError.getMessage());
            return Completable.error(new CheckoutException(errorInfo));
        } else {
            return Completable.error(serverErrorResponse());
        }
    }

    private HttpException serverErrorResponse() {
        // Response.error builds a failed 500 response with a plain-text body, so unexpected
        // outcomes surface as an HttpException with that status.
        return new HttpException(Response.error(HTTP_INTERNAL_ERROR, ResponseBody.create("Unspecified Server Response", MediaType.parse("text/plain"))));
    }
}
