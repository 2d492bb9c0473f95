package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

/**
 * Request to tokenize a security value, with a key prefix that is sent along as given.
 */
public class SecurityKeyTokenizeRequestDto {

    @SerializedName("securityValue")
    public String securityValue;

    @SerializedName("keyPrefix")
    public String keyPrefix;

    /**
     * Create the {@code SecurityKeyTokenizeRequest} with payment security
     * {@code value} and {@code keyPrefix} .
     *
     * @param value the payment method security value.
     * @param keyPrefix the key prefix.
     * @return the {@link SecurityKeyTokenizeRequestDto} object.
     */
    public static SecurityKeyTokenizeRequestDto create(String value, String keyPrefix) {
        // Neither value is checked; a null goes into the body as null.
        SecurityKeyTokenizeRequestDto securityKey = new SecurityKeyTokenizeRequestDto();
        securityKey.securityValue = value;
        securityKey.keyPrefix = keyPrefix;
        return securityKey;
    }
}
