package api.decorators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;

import exceptions.SignInLockException;
import exceptions.SignInThrottleException;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import network.error.HttpErrorException;
import okhttp3.Headers;
import retrofit2.Response;
import signin.SignInApiException;

import org.junit.Test;

/**
 * Sign-in's refusal codes, through the two mappers in the order SignInApiBuilder stacks them
 * (withSignInState, then withSignInSession): on a 401, a lock code (10003-10009) becomes a
 * SignInLockException and a throttle code (10001, 10002, 99999) a SignInThrottleException, each
 * with the numeric code, the message and the status; the same codes on another status pass on as
 * the HTTP error they were.
 */
public class SignInErrorMapperTest {

    private static HttpErrorException refusal(int status, String code, String message) {
        GenericError error = new GenericError();
        error.setCode(code);
        error.setMessage(message);
        return new HttpErrorException(error, Headers.of(), status);
    }

    /** The error that signing in ends with when the service answers with the given refusal. */
    private static Throwable signInError(HttpErrorException served) {
        SignInApi api = new SignInErrorMapper(new SignInLockErrorMapper(new RefusingSignInApi(served)));
        try {
            api.signIn(SignInBody.createPasswordSignIn("hana@example.com", "Sakura-2024")).blockingGet();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError("signed in");
    }

    @Test
    public void aLockCodeOn401IsALockedAccount() {
        Throwable error = signInError(refusal(401, "10004", "The account is locked"));

        assertEquals(SignInLockException.class, error.getClass());
        SignInApiException lock = (SignInApiException) error;
        assertEquals(10004, lock.errorInfo.code);
        assertEquals("The account is locked", lock.errorInfo.message);
        assertEquals(401, lock.statusCode);
    }

    @Test
    public void aThrottleCodeOn401IsTooManyAttempts() {
        Throwable error = signInError(refusal(401, "99999", "Try again later"));

        assertEquals(SignInThrottleException.class, error.getClass());
        SignInApiException throttle = (SignInApiException) error;
        assertEquals(99999, throttle.errorInfo.code);
        assertEquals("Try again later", throttle.errorInfo.message);
        assertEquals(401, throttle.statusCode);
    }

    @Test
    public void theCodesOnAnotherStatusPassOnAsTheHttpError() {
        HttpErrorException locked = refusal(403, "10004", "The account is locked");
        HttpErrorException throttled = refusal(400, "10001", "Try again later");

        assertSame(locked, signInError(locked));
        assertSame(throttled, signInError(throttled));
    }

    /** The sign-in service's answer: the given HTTP error for every sign-in. */
    private static final class RefusingSignInApi implements SignInApi {
        private final HttpErrorException error;

        RefusingSignInApi(HttpErrorException error) {
            this.error = error;
        }

        @Override
        public Single<Response<SignInResponse>> signIn(SignInBody body) {
            return Single.error(error);
        }

        @Override
        public Single<IdentityResponse> identifyEmail(IdentityBody body) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable updatePassword(PasswordIdentityBody body, String globalUserId, String vendorId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable createPassword(Identity body, String globalUserId, String vendorId) {
            throw new UnsupportedOperationException();
        }
    }
}
