/*
 * Carries the identity details and security answers for a password reset request, set once through
 * the constructor into final fields.
 */
package com.evtetra.common.model.dto.forgetpassword;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ForgotPasswordResetBodyDTO {

    @Expose
    @SerializedName("firstName")
    public final String firstName;

    @Expose
    @SerializedName("lastName")
    public final String lastName;

    @Expose
    @SerializedName("phoneNumber")
    public final String phoneNumber;

    @Expose
    @SerializedName("emailAddress")
    public final String emailAddress;

    @Expose
    @SerializedName("securityQuestions")
    public final List<ForgotPasswordDTO> securityQuestions;

    public ForgotPasswordResetBodyDTO(final String firstName, final String lastName, final String phoneNumber,
            final String emailAddress, final List<ForgotPasswordDTO> securityQuestion) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        // The singular parameter securityQuestion fills the plural field. The list reference is
        // stored as given, so later changes to that list show through this object.
        this.securityQuestions = securityQuestion;
    }
}
