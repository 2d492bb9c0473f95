package com.evtetra.common.model.dto.signin.request;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Request body for a password change, holding the current and the new password.
 */
public class PasswordIdentityBody {
    @SerializeControl
    @FieldAlias("currentPassword")
    public String currentPassword;
    @SerializeControl
    @FieldAlias("newPassword")
    public String newPassword;
}
