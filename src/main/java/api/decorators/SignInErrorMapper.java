/*
 * Wraps a SignInApi so that failed sign-in calls with status 401 and one of three fixed error
 * codes reach callers as SignInThrottleException. Only signIn is wrapped: its errors run through
 * mapSignInError, which asks toSignInError for an ApiErrorInfo. When none is built, the original
 * throwable is re-emitted. The other methods forward to the delegate unchanged.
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

import exceptions.SignInThrottleException;

/**
 * Maps specific 401 error responses of sign-in calls to a dedicated exception.
 */
public class SignInErrorMapper implements SignInApi {

    private SignInApi delegate;

    public SignInErrorMapper(final SignInApi resource) {
        delegate = resource;
    }

    /**
     * Returns null for anything that is not an HttpErrorException, for any status other than 401,
     * and for a code outside isThrottleCode. For a match the code string is parsed into an
     * Integer, which works because every accepted code is all digits.
     */
    private ApiErrorInfo toSignInError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            final HttpErrorException httpError = (HttpErrorException) throwable;
            if (httpError.getStatusCode() == 401 && isThrottleCode(httpError.getError().getCode())) {
                final GenericError error = httpError.getError();
                return new ApiErrorInfo(Integer.valueOf(error.getCode()), error.getMessage());
            }
        }
        return null;
    }

    /**
     * Exact match on three fixed codes. The case-insensitive compare changes nothing for digit
     * strings, and a null code yields false.
     */
    private boolean isThrottleCode(String code) {
        return "10001".equalsIgnoreCase(code) ||
                "99999".equalsIgnoreCase(code) ||
                "10002".equalsIgnoreCase(code);
    }

    /**
     * The new exception carries both the parsed API error code and the HTTP status. A non-null
     * error implies an HttpErrorException with status 401, so the -1 default is never what gets
     * passed on.
     */
    private Single mapSignInError(final Throwable fromThrowable) {
        final ApiErrorInfo error = toSignInError(fromThrowable);
        if (ReferenceCheckerHelper.isNull(error)) {
            return Single.error(fromThrowable);
        }

        int errorCode = -1;
        if (fromThrowable instanceof HttpErrorException) {
            errorCode = ((HttpErrorException) fromThrowable).getStatusCode();
        }

        return Single.error(new SignInThrottleException(error, errorCode));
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
        // Only the error path is changed; success values pass through untouched.
        return delegate.signIn(body).onErrorResumeNext(throwable -> mapSignInError(throwable));
    }

    @Override
    public Completable updatePassword(PasswordIdentityBody request, String siteId, String vendorId) {
        return delegate.updatePassword(request, siteId, vendorId);
    }
}
