/*
 * Wraps a SignInApi so that sign-in failures with HTTP 401 and one of seven fixed error codes
 * reach callers as SignInLockException. It follows the same flow as SignInErrorMapper: signIn
 * errors go through mapSignInError, and anything toSignInError rejects is re-emitted unchanged.
 * createPassword, identifyEmail and updatePassword forward to the delegate as they are.
 */
package api.decorators;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import apierrors.ApiErrorInfo;

import network.error.HttpErrorException;

import retrofit2.Response;

import exceptions.SignInLockException;

/**
 * Maps specific 401 error responses of sign-in calls to a dedicated exception.
 */
public class SignInLockErrorMapper implements SignInApi {

    private final SignInApi delegate;

    public SignInLockErrorMapper(final SignInApi resource) {
        delegate = resource;
    }

    private ApiErrorInfo toSignInError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            final HttpErrorException httpError = (HttpErrorException) throwable;
            // Matches only status 401 with a code accepted by isLockCode; anything else returns
            // null, so mapSignInError re-emits the original error.
            if (httpError.getStatusCode() == 401 && isLockCode(httpError.getError().getCode())) {
                final GenericError error = httpError.getError();
                return new ApiErrorInfo(Integer.valueOf(error.getCode()), error.getMessage());
            }
        }
        return null;
    }

    /**
     * Seven consecutive codes, "10003" through "10009". A null code or any other code returns
     * false.
     */
    private boolean isLockCode(String code) {
        return "10003".equalsIgnoreCase(code) ||
                "10004".equalsIgnoreCase(code) ||
                "10005".equalsIgnoreCase(code) ||
                "10006".equalsIgnoreCase(code) ||
                "10007".equalsIgnoreCase(code) ||
                "10008".equalsIgnoreCase(code) ||
                "10009".equalsIgnoreCase(code);
    }

    private Single mapSignInError(final Throwable fromThrowable) {
        final ApiErrorInfo error = toSignInError(fromThrowable);
        if (ReferenceCheckerHelper.isNull(error)) {
            return Single.error(fromThrowable);
        }

        // -1 is only a default. A non-null error implies an HttpErrorException, so the status
        // passed on is 401.
        int errorCode = -1;
        if (fromThrowable instanceof HttpErrorException) {
            errorCode = ((HttpErrorException) fromThrowable).getStatusCode();
        }

        return Single.error(new SignInLockException(error, errorCode));
    }

    @Override
    public Completable createPassword(Identity identifyRequest, String siteId, String vendorId) {
        return delegate.createPassword(identifyRequest, siteId, vendorId);
    }

    @Override
    public Single<IdentityResponse> identifyEmail(IdentityBody body) {
        return delegate.identifyEmail(body);
    }

    @Override
    public Single<Response<SignInResponse>> signIn(SignInBody body) {
        // The code sets here and in SignInErrorMapper do not overlap. A mapped error is also no
        // longer an HttpErrorException, so stacking both wrappers maps each error at most once.
        return delegate.signIn(body).onErrorResumeNext(throwable -> mapSignInError(throwable));
    }

    @Override
    public Completable updatePassword(PasswordIdentityBody request, String siteId, String vendorId) {
        return delegate.updatePassword(request, siteId, vendorId);
    }
}
