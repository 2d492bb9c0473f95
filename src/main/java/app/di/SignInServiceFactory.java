/*
 * Builds the SignInRepository through AppModule.Companion.provideSignInInteractor. It stores eight
 * providers (the sign-in API, a SignInCoordinator, a CheckoutTokenService, guest checkout state,
 * an EventBus, a converter from CIAM success DTOs to SignInResponse, and storages for user data
 * and checkout) and resolves them in that order on each get. The static provideSignInService makes
 * the same call for callers holding resolved values and turns a null interactor into
 * NullPointerException.
 */
package app.di;

import app.checkout9.CheckoutTokenService;
import app.checkout9.GuestCheckoutState;
import app.checkout9.SignInCoordinator;

import auth.ciam.CiamAuthenticationSuccessDTO;

import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.SignInApi;

import org.greenrobot.eventbus.EventBus;

import feature.toggle.SignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignInServiceFactory implements Factory<SignInRepository> {

    /**
     * Supplies the SignInApi, passed first to the module call.
     */
    private final Provider<SignInApi> signInApiProvider;
    /**
     * tokenStore yields the SignInCoordinator and sessionStore the CheckoutTokenService, which are
     * the second and third module arguments.
     */
    private final Provider<SignInCoordinator> tokenStore;
    private final Provider<CheckoutTokenService> sessionStore;
    /**
     * cartHelper yields the GuestCheckoutState and eventTracker the EventBus, which are the fourth
     * and fifth arguments.
     */
    private final Provider<GuestCheckoutState> cartHelper;
    private final Provider<EventBus> eventTracker;
    /**
     * Supplies the converter from CiamAuthenticationSuccessDTO to SignInResponse, the sixth
     * argument.
     */
    private final Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>>
            signInConverter;
    /**
     * User data storage and then checkout storage are the last two arguments; their differing type
     * arguments make swapping them a compile error.
     */
    private final Provider<Storage<UserDataBO>> userDataStorage;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;

    private SignInServiceFactory(
            Provider<SignInApi> signInApiProvider,
            Provider<SignInCoordinator> tokenStore,
            Provider<CheckoutTokenService> sessionStore,
            Provider<GuestCheckoutState> cartHelper,
            Provider<EventBus> eventTracker,
            Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>>
                    signInConverter,
            Provider<Storage<UserDataBO>> userDataStorage,
            Provider<Storage<CheckoutBO>> checkoutStorage) {
        this.signInApiProvider = signInApiProvider;
        this.tokenStore = tokenStore;
        this.sessionStore = sessionStore;
        this.cartHelper = cartHelper;
        this.eventTracker = eventTracker;
        this.signInConverter = signInConverter;
        this.userDataStorage = userDataStorage;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public SignInRepository get() {
        // All eight providers are resolved before the module call, so an exception from any of
        // them stops the repository from being built.
        return provideSignInService(
                signInApiProvider.get(),
                tokenStore.get(),
                sessionStore.get(),
                cartHelper.get(),
                eventTracker.get(),
                signInConverter.get(),
                userDataStorage.get(),
                checkoutStorage.get());
    }

    /**
     * The only way to obtain an instance; argument order matches the constructor and the fields.
     */
    public static SignInServiceFactory create(
            Provider<SignInApi> signInApiProvider,
            Provider<SignInCoordinator> tokenStore,
            Provider<CheckoutTokenService> sessionStore,
            Provider<GuestCheckoutState> cartHelper,
            Provider<EventBus> eventTracker,
            Provider<Converter<CiamAuthenticationSuccessDTO, SignInResponse>>
                    signInConverter,
            Provider<Storage<UserDataBO>> userDataStorage,
            Provider<Storage<CheckoutBO>> checkoutStorage) {
        return new SignInServiceFactory(
                signInApiProvider,
                tokenStore,
                sessionStore,
                cartHelper,
                eventTracker,
                signInConverter,
                userDataStorage,
                checkoutStorage);
    }

    public static SignInRepository provideSignInService(
            SignInApi signInApi,
            SignInCoordinator tokenStore,
            CheckoutTokenService sessionStore,
            GuestCheckoutState cartHelper,
            EventBus eventTracker,
            Converter<CiamAuthenticationSuccessDTO, SignInResponse> signInConverter,
            Storage<UserDataBO> userDataStorage,
            Storage<CheckoutBO> checkoutStorage) {
        // Arguments are forwarded in field order, which must match the parameter order of
        // provideSignInInteractor.
        return Preconditions.checkNotNullFromProvides(
                AppModule.Companion.provideSignInInteractor(
                        signInApi,
                        tokenStore,
                        sessionStore,
                        cartHelper,
                        eventTracker,
                        signInConverter,
                        userDataStorage,
                        checkoutStorage));
    }
}
