package com.evtetra.common.model.dto.signin.request;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

public class SignInBody {
    @SerializeControl
    @FieldAlias("data")
    public Data data;
    @SerializeControl
    @FieldAlias("type")
    public String type;

    /**
     * Builds the password sign-in body: type is the literal "password" and the credentials sit in
     * a new Data object. Null arguments are stored unchecked.
     */
    public static SignInBody createPasswordSignIn(String email, String password){
        SignInBody body = new SignInBody();
        body.type = "password";
        Data data = new Data();
        data.email = email;
        data.password = password;
        body.data = data;

        return body;
    }
}
