package com.evtetra.common.model.dto.paymentmethod;

import app.serialization.FieldAlias;

/**
 * Response carrying only the security token.
 */
public class SecurityKeyTokenizeResponseDto {

    @FieldAlias("securityToken")
    public String securityToken;
}
