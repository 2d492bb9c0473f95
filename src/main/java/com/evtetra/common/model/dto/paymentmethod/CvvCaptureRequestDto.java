package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

/**
 * These fields carry FieldAlias but not SerializeControl.
 */
public class CvvCaptureRequestDto {

    @SerializedName("cvvToken")
    public String cvvToken;

    @SerializedName("birthMonthDay")
    public String birthMonthDay;

    /**
     * Creates the {@code cvvCaptureRequestDto} with {@code cvvToken} for
     * credit card payment capture.
     *
     * @param cvvToken the cvv token value.
     * @return the {@link CvvCaptureRequestDto} object.
     */
    public static CvvCaptureRequestDto createWithToken(String cvvToken) {
        // Only the token is set; birthMonthDay stays null.
        CvvCaptureRequestDto cvvCaptureRequest = new CvvCaptureRequestDto();
        cvvCaptureRequest.cvvToken = cvvToken;
        return cvvCaptureRequest;
    }

    /**
     * Creates the {@code cvvCaptureRequestDto} with {@code birthMonthDay} for
     * payment capture.
     *
     * @param cvvToken      the {@link String cvv token} value.
     * @param birthMonthDay the {@link String birth month day}.
     * @return the {@link CvvCaptureRequestDto} object.
     */
    public static CvvCaptureRequestDto createWithTokenAndBirthMonthDay(String cvvToken, String birthMonthDay) {
        CvvCaptureRequestDto cvvCaptureRequest = new CvvCaptureRequestDto();
        cvvCaptureRequest.cvvToken = cvvToken;
        // The birth month-day string is stored as given, with no format check.
        cvvCaptureRequest.birthMonthDay = birthMonthDay;
        return cvvCaptureRequest;
    }
}
