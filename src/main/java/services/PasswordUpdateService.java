package services;

import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.utils.Constants;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.SignInApi;

import app.signin.model.PasswordChange;

import io.reactivex.rxjava3.core.Completable;

import lookup.LookupQuery;

/**
 * The forced password reset's lookup (what app.checkout10.LookupViewModel runs for
 * ForcedPasswordResetMediator): the user's current password is replaced by the new one through the
 * sign-in API (users/{id}/password), authorized by the token that the sign-in's reset answer carried.
 */
public class PasswordUpdateService implements LookupService {

    private final SignInApi signInApi;
    private final Converter<PasswordChange, PasswordIdentityBody> bodyConverter;

    public PasswordUpdateService(SignInApi signInApi, Converter<PasswordChange, PasswordIdentityBody> bodyConverter) {
        this.signInApi = signInApi;
        this.bodyConverter = bodyConverter;
    }

    @Override
    public Completable lookup(LookupQuery query) {
        PasswordChange change = new PasswordChange();
        change.currentPassword = query.currentPassword;
        change.newPassword = query.newPassword;
        return signInApi.updatePassword(bodyConverter.convert(change), query.userId,
                Constants.HTTP_HEADER_AUTHORIZATION_VALUE_PREFIX + query.jwtAuthToken);
    }
}
