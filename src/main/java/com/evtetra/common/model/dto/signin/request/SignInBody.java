/*
 * Sign-in request body made of a type string and a Data payload holding the credentials.
 */
package com.evtetra.common.model.dto.signin.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInBody {
    @Expose
    @SerializedName("data")
    public Data data;
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Sets the type to "password" and puts the credentials into a new Data object. The arguments
     * are stored exactly as given, with no checks, so null values pass through unchanged.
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
