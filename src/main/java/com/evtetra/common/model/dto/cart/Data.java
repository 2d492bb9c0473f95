package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Payment account details; holds card fields and bank-mandate fields side by side, with the unused
 * ones left null.
 */
public class Data {

    @SerializeControl
    @FieldAlias("accountHolderFirstName")
    public String accountHolderFirstName;

    @SerializeControl
    @FieldAlias("accountHolderLastName")
    public String accountHolderLastName;

    @SerializeControl
    @FieldAlias("creditCardCvv")
    public String creditCardCvv;

    @SerializeControl
    @FieldAlias("creditCardExpirationDate")
    public String creditCardExpirationDate;

    @SerializeControl
    @FieldAlias("creditCardHolder")
    public String creditCardHolder;

    @SerializeControl
    @FieldAlias("creditCardId")
    public String creditCardId;

    @SerializeControl
    @FieldAlias("creditCardNumber")
    public String creditCardNumber;

    @SerializeControl
    @FieldAlias("creditCardToken")
    public String creditCardToken;

    @SerializeControl
    @FieldAlias("creditCardType")
    public String creditCardType;

    @SerializeControl
    @FieldAlias("creditCardTypeCode")
    public String creditCardTypeCode;

    /**
     * Both booleans here default to false when absent, so a missing flag reads the same as an
     * explicit false.
     */
    @SerializeControl
    @FieldAlias("cvvPromptFlag")
    public boolean cvvPromptFlag;

    /**
     * Bank-account fields, filled instead of the card fields for that kind of payment.
     */
    @SerializeControl
    @FieldAlias("iban")
    public String iban;

    @SerializeControl
    @FieldAlias("mandateId")
    public String mandateId;

    @SerializeControl
    @FieldAlias("reusableFlag")
    public boolean reusableFlag;
}
