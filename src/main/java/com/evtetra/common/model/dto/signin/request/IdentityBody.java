package com.evtetra.common.model.dto.signin.request;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Request body that carries only the email address to look up.
 */
public class IdentityBody {
    @SerializeControl
    @FieldAlias("emailAddress")
    public String emailAddress;
}
