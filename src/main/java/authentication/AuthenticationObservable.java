package authentication;

import auth.ciam.CiamAuthenticationSuccessDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Signs the user in (password or CIAM) and tells whether the current checkout is a guest
 * checkout. feature.toggle.SignInRepository implements it; AnalyticsSignInRepository wraps it.
 */
public interface AuthenticationObservable {

    Completable startSession();

    Completable signIn(String username, String password);

    Observable<Boolean> observeGuestCheckout();

    Completable signInWithCiam(CiamAuthenticationSuccessDTO response);

    boolean isGuestCheckout();
}
