/*
 * Gson request body pairing a sku and an index with one nested credit term made of a type, a float
 * term and a code.
 */
package com.evtetra.models.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;

public class CreditTermsPostDto {

    @SerializedName("sku")
    public String sku;
    @SerializedName("index")
    public int index;
    @SerializedName("creditTerms")
    public CreditTermPostDto creditTerms;

    /**
     * Static, so Gson can create it without an enclosing CreditTermsPostDto.
     */
    public static class CreditTermPostDto {
        @SerializedName("type")
        public String type;
        @SerializedName("term")
        public float term;
        @SerializedName("code")
        public String code;
    }

}
