/*
 * Request body holding the current password and the new password, which Gson serializes under
 * "currentPassword" and "newPassword".
 */
package com.evtetra.common.model.dto.signin.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordIdentityBody {
    @Expose
    @SerializedName("currentPassword")
    public String currentPassword;
    @Expose
    @SerializedName("newPassword")
    public String newPassword;
}
