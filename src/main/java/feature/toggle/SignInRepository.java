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

import auth.ciam.CiamAuthenticationSuccessDto;

import iu0.b_2;
import iu0.d_2;
import iu0.l_2;
import iu0.q_2;
import iu0.u_2;

import authentication.AuthenticationObservable;

import retrofit2.x_2;
import retrofit2.m_2;

import signin.PasswordResetRequiredException;

import app.checkout9.CheckoutTokenService;
import app.checkout9.GuestCheckoutState;
import app.checkout9.SignInCoordinator;

import b11.c_2;

import app.checkout11.UserSignedInEvent;

/**
 * One instance per activity scope; it signs in by password or by CIAM and posts UserSignedInEvent
 * once done.
 */
@ActivityScope
public class SignInRepository implements AuthenticationObservable {

    protected final SignInApi api;
    private final SignInCoordinator accountManager;
    private final CheckoutTokenService checkoutApi;
    private final Converter<CiamAuthenticationSuccessDto, SignInResponse> responseConverter;
    private final c_2 router;
    private final GuestCheckoutState sessionState;
    private final Storage<UserDataBO> userDataStorage;
    private final Storage<CheckoutBO> checkoutStorage;

    public SignInRepository(
            SignInApi api,
            SignInCoordinator accountManager,
            CheckoutTokenService checkoutApi,
            GuestCheckoutState sessionState,
            c_2 router,
            Storage<UserDataBO> userDataStorage,
            Storage<CheckoutBO> registrationTypeStorage,
            Converter<CiamAuthenticationSuccessDto, SignInResponse> responseConverter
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
     * True only when the registration id type names the FULL registration type.
     */
    private boolean isFullRegistration(CiamAuthenticationSuccessDto response) {
        return CiamAccountRegistrationType.FULL == CiamAccountRegistrationType.Companion.fromName(response.getRegistrationIdType());
    }

    private d_2 resolveSignIn(CiamAuthenticationSuccessDto response, SignInResponse result) throws Exception {
        return accountManager.handleSignIn(result, isFullRegistration(response));
    }

    private void onNewAccountCreated() throws Exception {
        router.p(new UserSignedInEvent());
    }

    /**
     * A successful response flagged for password reset first requests a reset token and then fails
     * with PasswordResetRequiredException; any other success is processed and passed on. An
     * unsuccessful response fails with the response wrapped.
     */
    private u_2 handleSignInResponse(String username, String password, x_2 response) throws Exception {
        if (response.g()) {
            // The status is matched ignoring case.
            return "RESETPASSWORDONNEXTLOGIN".equalsIgnoreCase(((SignInResponse) response.a()).authenticationStatus) ?
                    checkoutApi.requestPasswordResetToken(response)
                            .q(token -> q_2.n(new PasswordResetRequiredException(((SignInResponse) response.a()).globalUserId, username, password, token))) :
                    checkoutApi.processSignInResponse(response).e(q_2.v(response));
        } else {
            return q_2.n(new m_2(response));
        }
    }

    /**
     * Password sign-in is always handled as a full registration.
     */
    private d_2 resolveSignInResponse(x_2 response) throws Exception {
        return accountManager.handleSignIn((SignInResponse) response.a(), true);
    }

    private void onSignInCompleted() throws Exception {
        router.p(new UserSignedInEvent());
    }

    /**
     * Replaces the stored checkout with a copy carrying the given registration type; it expects a
     * checkout to be stored already.
     */
    private void saveRegistrationType(CiamAccountRegistrationType type) {
        CheckoutBO checkout = checkoutStorage.get();
        checkoutStorage.store(checkout.withRegistrationType(type));
    }


    @Override
    public b_2 startSession() {
        return accountManager.startSession();
    }

    /**
     * Order matters: the response is checked before the account manager handles it, and the
     * sign-in event is posted only once both succeed.
     */
    @Override
    public b_2 signIn(String username, String password) {
        return api.signIn(SignInBody.createPasswordSignIn(username, password))
                .q(response -> handleSignInResponse(username, password, response))
                .r(this::resolveSignInResponse)
                .m(this::onSignInCompleted);
    }

    @Override
    public l_2<Boolean> observeGuestCheckout() {
        return sessionState.guestCheckoutChanges();
    }

    /**
     * The email and registration type are stored right away, before the returned chain runs, so
     * they stay stored even if it later fails.
     */
    @Override
    public b_2 signInWithCiam(CiamAuthenticationSuccessDto response) {
        userDataStorage.store(new UserDataBO(response.getUserEmail()));
        saveRegistrationType(CiamAccountRegistrationType.Companion.fromName(response.getRegistrationIdType()));
        // An empty checkout is loaded before the converted response reaches the account manager.
        return checkoutApi.loadEmptyCheckoutCompletable()
                .e(q_2.v(responseConverter.convert(response)))
                .r(result -> resolveSignIn(response, result))
                .m(this::onNewAccountCreated);
    }

    @Override
    public boolean isGuestCheckout() {
        // Returns the first value of the guest checkout stream, with false as the default.
        return observeGuestCheckout().f(false);
    }
}
