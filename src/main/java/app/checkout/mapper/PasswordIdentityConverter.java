/*
 * Copies the current and new passwords from a PasswordChange into a request body.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.signin.request.PasswordIdentityBody;
import com.evtetra.common.utils.converters.Converter;

import app.signin.model.PasswordChange;

public class PasswordIdentityConverter implements Converter<PasswordChange, PasswordIdentityBody> {

    @Override
    public PasswordIdentityBody convert(PasswordChange input) {
        // A body is returned even for null input, with both password fields left at their
        // defaults.
        PasswordIdentityBody output = new PasswordIdentityBody();
        if (ReferenceCheckerHelper.isNotNull(input)) {
            output.currentPassword = input.currentPassword;
            output.newPassword = input.newPassword;
        }
        return output;
    }
}
