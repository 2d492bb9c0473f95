package com.evtetra.common.model.dto.signin.request;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Credentials nested under "data" in a password sign-in request.
 */
public class Data {
    @SerializeControl
    @FieldAlias("email")
    public String email;
    @SerializeControl
    @FieldAlias("password")
    public String password;
}
