package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Sign-in credentials. Here data is the signin request Data, not this package's Data class.
 */
public class Identity {

    /**
     * Value that type takes for password credentials.
     */
    public static final String PASSWORD_TYPE = "password";

    @SerializeControl
    @FieldAlias("data")
    public com.evtetra.common.model.dto.signin.request.Data data;

    @SerializeControl
    @FieldAlias("type")
    public String type;

}
