/*
 * Performs sign-in against SignInApi and the checkout token service, then hands the result to
 * SignInCoordinator and posts a UserSignedInEvent on the EventBus. Password sign-in runs call,
 * response check, checkout load, coordinator sign-in and event in that order, each step starting
 * only after the previous one succeeds. It fails early on a non-2xx response or a forced password
 * reset. CIAM sign-in first stores the user's email and registration type, then loads an empty
 * checkout before signing in, while session start, logout and guest-checkout state are forwarded
 * to the coordinator and GuestCheckoutState.
 */
package feature.toggle;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.CiamAccountRegistrationType;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.SignInApi;

import auth.ciam.CiamAuthenticationSuccessDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import authentication.AuthenticationObservable;

import retrofit2.Response;
import retrofit2.HttpException;

import signin.PasswordResetRequiredException;

import app.checkout9.CheckoutTokenService;
import app.checkout9.GuestCheckoutState;
import app.checkout9.SignInCoordinator;

import org.greenrobot.eventbus.EventBus;

import app.checkout11.UserSignedInEvent;

@ActivityScope
public class SignInRepository implements AuthenticationObservable {

    protected final SignInApi api;
    private final SignInCoordinator accountManager;
    private final CheckoutTokenService checkoutApi;
    private final Converter<CiamAuthenticationSuccessDTO, SignInResponse> responseConverter;
    private final EventBus router;
    private final GuestCheckoutState sessionState;
    private final Storage<UserDataBO> userDataStorage;
    private final Storage<CheckoutBO> checkoutStorage;

    public SignInRepository(
            SignInApi api,
            SignInCoordinator accountManager,
            CheckoutTokenService checkoutApi,
            GuestCheckoutState sessionState,
            EventBus router,
            Storage<UserDataBO> userDataStorage,
            Storage<CheckoutBO> registrationTypeStorage,
            Converter<CiamAuthenticationSuccessDTO, SignInResponse> responseConverter
    ) {
        this.api = api;
        this.accountManager = accountManager;
        this.checkoutApi = checkoutApi;
        this.sessionState = sessionState;
        this.router = router;
        this.responseConverter = responseConverter;
        this.userDataStorage = userDataStorage;
        this.checkoutStorage = registrationTypeStorage;
    }

    /**
     * Only a registration id type that parses to FULL gives true; any other value makes the
     * coordinator sign in with false.
     */
    private boolean isFullRegistration(CiamAuthenticationSuccessDTO response) {
        return CiamAccountRegistrationType.FULL == CiamAccountRegistrationType.Companion.fromName(response.getRegistrationIdType());
    }

    private CompletableSource resolveSignIn(CiamAuthenticationSuccessDTO response, SignInResponse result) throws Exception {
        return accountManager.signIn(result, isFullRegistration(response));
    }

    private void onNewAccountCreated() throws Exception {
        router.post(new UserSignedInEvent());
    }

    /**
     * Three outcomes: a non-2xx response fails with HttpException; a 2xx whose status is
     * RESETPASSWORDONNEXTLOGIN, in any letter case, reads a token from the headers and then fails
     * with PasswordResetRequiredException, so no sign-in follows; any other 2xx loads the checkout
     * from the headers and then passes the response on unchanged.
     */
    private SingleSource<Response> handleSignInResponse(String username, String password, Response response) throws Exception {
        if (response.isSuccessful()) {
            return "RESETPASSWORDONNEXTLOGIN".equalsIgnoreCase(((SignInResponse) response.body()).authenticationStatus) ?
                    checkoutApi.tokenFromHeaders(response)
                            .flatMap(token -> Single.error(new PasswordResetRequiredException(((SignInResponse) response.body()).globalUserId, username, password, token))) :
                    checkoutApi.loadCheckoutFromHeadersCompletable(response).andThen(Single.just(response));
        } else {
            return Single.error(new HttpException(response));
        }
    }

    private CompletableSource resolveSignInResponse(Response response) throws Exception {
        // Password sign-in always passes true as the flag that CIAM sign-in derives from the
        // registration type.
        return accountManager.signIn((SignInResponse) response.body(), true);
    }

    private void onSignInCompleted() throws Exception {
        router.post(new UserSignedInEvent());
    }

    /**
     * Reads the stored checkout and stores the result of withRegistrationType in its place.
     */
    private void saveRegistrationType(CiamAccountRegistrationType type) {
        CheckoutBO checkout = checkoutStorage.get();
        checkoutStorage.store(checkout.withRegistrationType(type));
    }


    @Override
    public Completable startSession() {
        return accountManager.startSession();
    }

    @Override
    public Completable signIn(String username, String password) {
        return api.signIn(SignInBody.createPasswordSignIn(username, password))
                .flatMap(response -> handleSignInResponse(username, password, response))
                .flatMapCompletable(this::resolveSignInResponse)
                .doOnComplete(this::onSignInCompleted);
    }

    @Override
    public Observable<Boolean> observeGuestCheckout() {
        return sessionState.guestCheckoutChanges();
    }

    @Override
    public Completable signInWithCiam(CiamAuthenticationSuccessDTO response) {
        // These two stores and the conversion passed to Single.just run when the method is called,
        // not when the Completable is subscribed, so they happen even if the chain is never
        // subscribed or the checkout load fails.
        userDataStorage.store(new UserDataBO(response.getUserEmail()));
        saveRegistrationType(CiamAccountRegistrationType.Companion.fromName(response.getRegistrationIdType()));
        return checkoutApi.loadEmptyCheckoutCompletable()
                .andThen(Single.just(responseConverter.convert(response)))
                .flatMapCompletable(result -> resolveSignIn(response, result))
                .doOnComplete(this::onNewAccountCreated);
    }

    @Override
    public boolean isGuestCheckout() {
        // Blocks the calling thread until the state stream emits; if it completes without
        // emitting, false is returned.
        return observeGuestCheckout().blockingFirst(false);
    }

    @Override
    public Completable logout() {
        return accountManager.signOut();
    }
}
