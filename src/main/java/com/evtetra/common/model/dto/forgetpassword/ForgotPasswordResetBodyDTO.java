package com.evtetra.common.model.dto.forgetpassword;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Immutable once built; the list is stored as given, so later changes to the caller's list show
 * through securityQuestions.
 */
public class ForgotPasswordResetBodyDTO {

    @SerializeControl
    @FieldAlias("firstName")
    public final String firstName;

    @SerializeControl
    @FieldAlias("lastName")
    public final String lastName;

    @SerializeControl
    @FieldAlias("phoneNumber")
    public final String phoneNumber;

    @SerializeControl
    @FieldAlias("emailAddress")
    public final String emailAddress;

    @SerializeControl
    @FieldAlias("securityQuestions")
    public final List<ForgotPasswordDTO> securityQuestions;

    public ForgotPasswordResetBodyDTO(final String firstName, final String lastName, final String phoneNumber,
            final String emailAddress, final List<ForgotPasswordDTO> securityQuestion) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        // The constructor parameter is named securityQuestion but fills securityQuestions.
        this.securityQuestions = securityQuestion;
    }
}
