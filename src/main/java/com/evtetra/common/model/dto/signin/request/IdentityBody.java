/*
 * Request body with a single exposed email address, which Gson serializes under "emailAddress".
 */
package com.evtetra.common.model.dto.signin.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentityBody {
    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;
}
