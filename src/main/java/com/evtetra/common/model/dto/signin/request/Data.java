/*
 * Email and password pair that SignInBody.createPasswordSignIn places under the "data" key of a
 * password sign-in request.
 */
package com.evtetra.common.model.dto.signin.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("password")
    public String password;
}
