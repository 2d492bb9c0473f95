/*
 * Gson-mapped payment details in one flat class. It covers card fields (holder, number, token,
 * expiry, type) and the account fields iban and mandateId, plus flags for prompting the CVV and
 * for reuse. Another Data class exists in the sign-in request package, which is why Identity names
 * that one in full.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Data {

    @Expose
    @SerializedName("accountHolderFirstName")
    public String accountHolderFirstName;

    @Expose
    @SerializedName("accountHolderLastName")
    public String accountHolderLastName;

    /**
     * Every card value, the expiry date included, is a String, so mapping applies no format
     * checks.
     */
    @Expose
    @SerializedName("creditCardCvv")
    public String creditCardCvv;

    @Expose
    @SerializedName("creditCardExpirationDate")
    public String creditCardExpirationDate;

    @Expose
    @SerializedName("creditCardHolder")
    public String creditCardHolder;

    @Expose
    @SerializedName("creditCardId")
    public String creditCardId;

    @Expose
    @SerializedName("creditCardNumber")
    public String creditCardNumber;

    @Expose
    @SerializedName("creditCardToken")
    public String creditCardToken;

    @Expose
    @SerializedName("creditCardType")
    public String creditCardType;

    @Expose
    @SerializedName("creditCardTypeCode")
    public String creditCardTypeCode;

    /**
     * Both booleans read as false when their key is missing.
     */
    @Expose
    @SerializedName("cvvPromptFlag")
    public boolean cvvPromptFlag;

    @Expose
    @SerializedName("iban")
    public String iban;

    @Expose
    @SerializedName("mandateId")
    public String mandateId;

    @Expose
    @SerializedName("reusableFlag")
    public boolean reusableFlag;
}
