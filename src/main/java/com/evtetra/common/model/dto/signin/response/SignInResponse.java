/*
 * Result of a sign-in as Gson reads it: an authentication status string, the email address, the
 * global user email ID, the global user ID, a unique user hash and the account Flags. Unlike
 * IdentityResponse, this class is not Parcelable.
 */
package com.evtetra.common.model.dto.signin.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInResponse {
    @Expose
    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;
    @Expose
    @SerializedName("globalUserEmailId")
    public String globalUserEmailId;
    @Expose
    @SerializedName("flags")
    public Flags flags;

    @Expose
    @SerializedName("uniqueUserHash")
    public String uniqueUserHash;

    @Expose
    @SerializedName("globalUserId")
    public String globalUserId;
}
