package authentication;

import auth.ciam.CiamAuthenticationSuccessDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Signs the user in (password or CIAM) and tells whether the user is signed in. The
 * "guest checkout" flag is app.checkout9.GuestCheckoutState's: true for a known user on a
 * checkout that is not a guest checkout; callers that ask under the sign-in names get it too.
 * feature.toggle.SignInRepository implements it; AnalyticsSignInRepository wraps it.
 */
public interface AuthenticationObservable {

    Completable startSession();

    Completable signIn(String username, String password);

    Observable<Boolean> observeGuestCheckout();

    Completable signInWithCiam(CiamAuthenticationSuccessDTO response);

    boolean isGuestCheckout();

    /** Signs the user out. */
    Completable logout();

    default boolean isAuthenticated() {
        return isGuestCheckout();
    }

    default boolean isLoggedIn() {
        return isGuestCheckout();
    }

    default boolean isSignedIn() {
        return isGuestCheckout();
    }

    default Observable<Boolean> getAuthenticationStates() {
        return observeGuestCheckout();
    }

    default Observable<Boolean> observe() {
        return observeGuestCheckout();
    }

    default Observable<Boolean> loginState() {
        return observeGuestCheckout();
    }

    /** The session of the cached cart: invalidating it loads the stored cart again, keeping its id. */
    default Session getSession() {
        return () -> startSession().onErrorComplete().subscribe();
    }

    /** A session; invalidating it drops what it cached. */
    interface Session {
        void invalidate();
    }
}
