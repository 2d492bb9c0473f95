package com.evtetra.common.model.dto.signin.response;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Account status flags from the sign-in and identity responses.
 */
public class Flags {
    @SerializeControl
    @FieldAlias("closed")
    public boolean closed;
    @SerializeControl
    @FieldAlias("delinquent")
    public boolean delinquent;
    @SerializeControl
    @FieldAlias("passwordExists")
    public boolean passwordExists;
    @SerializeControl
    @FieldAlias("pinExists")
    public boolean pinExists;
}
