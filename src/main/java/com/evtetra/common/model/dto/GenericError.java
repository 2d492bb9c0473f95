package com.evtetra.common.model.dto;

import com.evtetra.common.model.dto.cart.promotions.ContentDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericError {

    @SerializedName("code")
    @Expose
    private String code = "";

    @SerializedName("message")
    @Expose
    private String message = "";

    /**
     * Filled from the JSON key content; it has a getter but no setter, so only initialization or
     * deserialization sets it.
     */
    @SerializedName("content")
    @Expose
    private ContentDTO additionalData = ContentDTO.Companion.getEmpty();

    public ContentDTO getAdditionalData() {
        return additionalData;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "GenericError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", additionalData=" + additionalData +
                '}';
    }
}
