/*
 * Carries only an email address, in a field without Gson annotations.
 */
package com.evtetra.common.model.dto.forgetpassword;

public class InitiationBodyDTO {

    public String emailAddress;
}
