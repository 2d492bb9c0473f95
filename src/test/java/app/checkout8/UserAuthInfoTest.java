package app.checkout8;

import static org.junit.Assert.assertEquals;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import org.junit.Test;

import app.checkout9.GuestCheckoutState;

/**
 * The analytics' authentication status: nobody known is not authenticated, a remembered user (an
 * email kept) who isn't signed in is partially authenticated, and a signed-in user authenticated.
 */
public class UserAuthInfoTest {

    private String email = "";
    private String userId = "";

    private final AuthenticationStorage authentication = new AuthenticationStorage() {
        @Override public String getGlobalUserId() { return userId; }
        @Override public void setGlobalUserId(String id) { userId = id; }
        @Override public String getUserEmail() { return email; }
        @Override public void setUserEmail(String value) { email = value; }
    };

    @Test
    public void theStatusFollowsTheStoredEmailAndTheSignIn() {
        Storage<CheckoutBO> checkout = new AtomicReferenceBasedStorage<>();
        checkout.store(CheckoutBO.EMPTY);
        GuestCheckoutState state = new GuestCheckoutState(authentication, checkout);
        UserAuthInfoImpl info = new UserAuthInfoImpl(state, authentication, Storage.empty(), checkout);

        assertEquals("NOT AUTHENTICATED", info.authenticationStatus());
        authentication.setUserEmail("mika@example.com");
        assertEquals("PARTIALLY AUTHENTICATED", info.authenticationStatus());
        state.guestCheckoutSubject.onNext(true);
        assertEquals("AUTHENTICATED", info.authenticationStatus());
    }
}
