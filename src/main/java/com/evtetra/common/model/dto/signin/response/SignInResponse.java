package com.evtetra.common.model.dto.signin.response;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Sign-in result; authenticationStatus stays a plain string and is never mapped to an enum here.
 */
public class SignInResponse {
    @SerializeControl
    @FieldAlias("authenticationStatus")
    public String authenticationStatus;
    @SerializeControl
    @FieldAlias("emailAddress")
    public String emailAddress;
    @SerializeControl
    @FieldAlias("globalUserEmailId")
    public String globalUserEmailId;
    @SerializeControl
    @FieldAlias("flags")
    public Flags flags;

    @SerializeControl
    @FieldAlias("uniqueUserHash")
    public String uniqueUserHash;

    @SerializeControl
    @FieldAlias("globalUserId")
    public String globalUserId;
}
