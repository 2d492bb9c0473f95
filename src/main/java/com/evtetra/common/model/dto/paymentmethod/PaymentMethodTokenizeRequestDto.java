package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentMethodTokenizeRequestDto {

    @SerializedName("paymentMethodText")
    public String paymentMethodText;

    @SerializedName("securityValue")
    public String securityValue;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    @SerializedName("paymentInfo")
    public PaymentInfoDto paymentInfo;

    @SerializedName("installmentCode")
    public String installmentCode;

    /**
     * Creates a request with only the {@code paymentMethodText}, {@code securityValue}
     * and basic payment info.
     *
     * @param paymentMethodText the payment method text.
     * @param securityValue the security value.
     * @param lastFourNumber the last four digits of payment method.
     * @param typeCode the credit card type code.
     * @return the {@link PaymentMethodTokenizeRequestDto} object.
     */
    public static PaymentMethodTokenizeRequestDto create(String paymentMethodText, String securityValue, String lastFourNumber, String typeCode) {
        PaymentMethodTokenizeRequestDto paymentMethodObj = new PaymentMethodTokenizeRequestDto();
        paymentMethodObj.paymentMethodText = paymentMethodText;
        paymentMethodObj.securityValue = securityValue;
        // Only the last four digits and type code go into payment info; the expiration month and
        // the second argument are null.
        paymentMethodObj.paymentInfo = new PaymentInfoDto(null, null, lastFourNumber, typeCode);
        return paymentMethodObj;
    }

    /**
     * Create the {@code PaymentMethodTokenizeRequest} instance.
     *
     * @param paymentMethodText the payment method text.
     * @param securityValue the security value.
     * @param lastFourNumber the payment method last four digit.
     * @param typeCode the payment method type code.
     * @param expirationMonth the expiration month of payment method.
     * @param cardHolderName the payment method holder name.
     * @param dateOfBirth the date of birth of payment method.
     * @param installmentCode the installment code.
     * @return the {@link PaymentMethodTokenizeRequestDto} object.
     */
    public static PaymentMethodTokenizeRequestDto createWithDetails(String paymentMethodText, String securityValue,
                                                                    String lastFourNumber, String typeCode, String expirationMonth, String cardHolderName,
                                                                    String dateOfBirth, String installmentCode) {
        // Card holder name, date of birth and installment code are set here in addition to what
        // create sets.
        PaymentMethodTokenizeRequestDto request;
        request = new PaymentMethodTokenizeRequestDto();
        request.paymentMethodText = paymentMethodText;
        request.securityValue = securityValue;
        request.cardHolderName = cardHolderName;
        request.dateOfBirth = dateOfBirth;
        // The same as create, but the expiration month is filled; the second PaymentInfoDto
        // argument is still null.
        request.paymentInfo = new PaymentInfoDto(expirationMonth, null, lastFourNumber, typeCode);
        request.installmentCode = installmentCode;
        return request;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PaymentMethodTokenizeRequestDto other = (PaymentMethodTokenizeRequestDto) o;

        // All six fields are compared null-safely; paymentInfo relies on PaymentInfoDto's own
        // equals.
        if (!Objects.equals(paymentMethodText, other.paymentMethodText)) {
            return false;
        }
        if (!Objects.equals(securityValue, other.securityValue)) {
            return false;
        }
        if (!Objects.equals(cardHolderName, other.cardHolderName)) {
            return false;
        }
        if (!Objects.equals(dateOfBirth, other.dateOfBirth)) {
            return false;
        }
        if (!Objects.equals(paymentInfo, other.paymentInfo)) {
            return false;
        }
        return Objects.equals(installmentCode, other.installmentCode);
    }

    @Override
    public int hashCode() {
        // Hash combines the same six fields as equals with the 31 multiplier, null counting as 0;
        // keep both methods in step.
        int result = paymentMethodText != null ? paymentMethodText.hashCode() : 0;
        result = 31 * result + (securityValue != null ? securityValue.hashCode() : 0);
        result = 31 * result + (cardHolderName != null ? cardHolderName.hashCode() : 0);
        result = 31 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
        result = 31 * result + (paymentInfo != null ? paymentInfo.hashCode() : 0);
        result = 31 * result + (installmentCode != null ? installmentCode.hashCode() : 0);
        return result;
    }
}
