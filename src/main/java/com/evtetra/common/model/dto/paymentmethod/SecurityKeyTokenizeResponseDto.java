/*
 * Holds a single security token string read from the JSON key securityToken.
 */
package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

public class SecurityKeyTokenizeResponseDto {

    @SerializedName("securityToken")
    public String securityToken;
}
