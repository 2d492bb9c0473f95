/*
 * Holds the tokens returned for a payment method and its security value, plus payment info, with
 * value-based equality over these three fields.
 */
package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentMethodTokenizeResponseDto {

    @SerializedName("paymentMethodToken")
    public String paymentMethodToken;

    @SerializedName("securityValueToken")
    public String securityValueToken;

    @SerializedName("paymentInfo")
    public PaymentInfoDto paymentInfo;

    /**
     * Compares the two tokens and then paymentInfo through Objects.equals, so null matches null;
     * paymentInfo equality depends on PaymentInfoDto's own equals.
     */
    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PaymentMethodTokenizeResponseDto other = (PaymentMethodTokenizeResponseDto) o;

        if (!Objects.equals(paymentMethodToken, other.paymentMethodToken)) {
            return false;
        }
        if (!Objects.equals(securityValueToken, other.securityValueToken)) {
            return false;
        }
        return Objects.equals(paymentInfo, other.paymentInfo);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 and 0 for null. For example, a token hash h
        // with the other fields null gives 31*31*h, wrapped on int overflow.
        int result = paymentMethodToken != null ? paymentMethodToken.hashCode() : 0;
        result = 31 * result + (securityValueToken != null ? securityValueToken.hashCode() : 0);
        result = 31 * result + (paymentInfo != null ? paymentInfo.hashCode() : 0);
        return result;
    }
}
