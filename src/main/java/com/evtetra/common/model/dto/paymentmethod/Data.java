/*
 * Holds one payment method's details as public nullable fields: card and token data, prompt flags,
 * amount, PIN, email and payer, and account holder and IBAN fields. Equality and hashing are
 * value-based over all 24 fields, so instances built from identical values compare equal and hash
 * alike. The fields are public and mutable, so an instance used as a hash key or set element must
 * not change afterwards, or lookups stop finding it.
 */
package com.evtetra.common.model.dto.paymentmethod;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.Objects;

public class Data {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("creditCardId")
    public String creditCardId;

    @Expose
    @SerializedName("creditCardToken")
    public String creditCardToken;

    @Expose
    @SerializedName("creditCardHolder")
    public String creditCardHolder;

    @Expose
    @SerializedName("creditCardType")
    public String creditCardType;

    @Expose
    @SerializedName("creditCardTypeCode")
    public String creditCardTypeCode;

    @Expose
    @SerializedName("creditCardExpirationDate")
    public String creditCardExpirationDate;

    @Expose
    @SerializedName("creditCardNumber")
    public String creditCardNumber;

    /**
     * Serialized under the JSON key creditCardCVV, while the Java name is creditCardCvv.
     */
    @Expose
    @SerializedName("creditCardCVV")
    public String creditCardCvv;

    @Expose
    @SerializedName("cardNumber")
    public String cardNumber;

    /**
     * Boxed Booleans let null mean absent; equals treats null and false as different values.
     */
    @Expose
    @SerializedName("cvvPromptFlag")
    public Boolean cvvPromptFlag;

    @Expose
    @SerializedName("dobPromptFlag")
    public Boolean dobPromptFlag;

    @Expose
    @SerializedName("reusableFlag")
    public Boolean reusableFlag;

    /**
     * Boxed Float, so equals goes through Float.equals, which compares bit patterns: NaN equals
     * NaN, while 0.0f and -0.0f differ, and hashCode agrees with that.
     */
    @Expose
    @SerializedName("amount")
    public Float amount;

    @Expose
    @SerializedName("pin")
    public String pin;

    @Expose
    @SerializedName("tokenProviderCode")
    public String tokenProviderCode;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("payerId")
    public String payerId;

    @Expose
    @SerializedName("accountHolderFirstName")
    public String accountHolderFirstName;

    @Expose
    @SerializedName("accountHolderLastName")
    public String accountHolderLastName;

    @Expose
    @SerializedName("iban")
    public String iban;

    @Expose
    @SerializedName("mandateId")
    public String mandateId;

    @Expose
    @SerializedName("creditCardHolderDateOfBirth")
    public String creditCardHolderDateOfBirth;

    /**
     * Compares every field with Objects.equals, so two nulls match and a null never matches a
     * value. It returns at the first difference; the order of the checks does not change the
     * result.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Data,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The class check above guarantees this cast cannot fail.
        final Data data = (Data) o;

        if (!Objects.equals(creditCardId, data.creditCardId)) {
            return false;
        }
        if (!Objects.equals(creditCardToken, data.creditCardToken)) {
            return false;
        }
        if (!Objects.equals(creditCardHolder, data.creditCardHolder)) {
            return false;
        }
        if (!Objects.equals(creditCardType, data.creditCardType)) {
            return false;
        }
        if (!Objects.equals(creditCardTypeCode, data.creditCardTypeCode)) {
            return false;
        }
        if (!Objects.equals(creditCardExpirationDate, data.creditCardExpirationDate)) {
            return false;
        }
        if (!Objects.equals(creditCardNumber, data.creditCardNumber)) {
            return false;
        }
        if (!Objects.equals(creditCardCvv, data.creditCardCvv)) {
            return false;
        }
        if (!Objects.equals(cardNumber, data.cardNumber)) {
            return false;
        }
        if (!Objects.equals(cvvPromptFlag, data.cvvPromptFlag)) {
            return false;
        }
        if (!Objects.equals(dobPromptFlag, data.dobPromptFlag)) {
            return false;
        }
        if (!Objects.equals(reusableFlag, data.reusableFlag)) {
            return false;
        }
        if (!Objects.equals(id, data.id)) {
            return false;
        }
        if (!Objects.equals(type, data.type)) {
            return false;
        }
        // The Float comparison is exact, with no tolerance.
        if (!Objects.equals(amount, data.amount)) {
            return false;
        }
        if (!Objects.equals(pin, data.pin)) {
            return false;
        }
        if (!Objects.equals(tokenProviderCode, data.tokenProviderCode)) {
            return false;
        }
        if (!Objects.equals(email, data.email)) {
            return false;
        }
        if (!Objects.equals(payerId, data.payerId)) {
            return false;
        }
        if (!Objects.equals(accountHolderFirstName, data.accountHolderFirstName)) {
            return false;
        }
        if (!Objects.equals(accountHolderLastName, data.accountHolderLastName)) {
            return false;
        }
        if (!Objects.equals(iban, data.iban)) {
            return false;
        }
        if (!Objects.equals(mandateId, data.mandateId)) {
            return false;
        }
        // Returns the last comparison directly. A new field must go into both this method and
        // hashCode, because a field that is hashed but not compared lets equal objects get
        // different hashes.
        return Objects.equals(creditCardHolderDateOfBirth, data.creditCardHolderDateOfBirth);
    }

    /**
     * Folds each field's hash with multiplier 31, using 0 for null, in the same order equals
     * checks the fields. Example: with only creditCardToken set to "a" (hash 97), result is 0
     * after creditCardId, then 31*0+97=97, and each of the 22 later null fields multiplies it by
     * 31, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        // Starts from the first field's hash rather than a seed, so an all-null instance hashes to
        // 0.
        int result = creditCardId != null ? creditCardId.hashCode() : 0;
        result = 31 * result + (creditCardToken != null ? creditCardToken.hashCode() : 0);
        result = 31 * result + (creditCardHolder != null ? creditCardHolder.hashCode() : 0);
        result = 31 * result + (creditCardType != null ? creditCardType.hashCode() : 0);
        result = 31 * result + (creditCardTypeCode != null ? creditCardTypeCode.hashCode() : 0);
        result = 31 * result + (creditCardExpirationDate != null ? creditCardExpirationDate.hashCode() : 0);
        result = 31 * result + (creditCardNumber != null ? creditCardNumber.hashCode() : 0);
        result = 31 * result + (creditCardCvv != null ? creditCardCvv.hashCode() : 0);
        result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
        result = 31 * result + (cvvPromptFlag != null ? cvvPromptFlag.hashCode() : 0);
        result = 31 * result + (dobPromptFlag != null ? dobPromptFlag.hashCode() : 0);
        result = 31 * result + (reusableFlag != null ? reusableFlag.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (pin != null ? pin.hashCode() : 0);
        result = 31 * result + (tokenProviderCode != null ? tokenProviderCode.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (payerId != null ? payerId.hashCode() : 0);
        result = 31 * result + (accountHolderFirstName != null ? accountHolderFirstName.hashCode() : 0);
        result = 31 * result + (accountHolderLastName != null ? accountHolderLastName.hashCode() : 0);
        result = 31 * result + (iban != null ? iban.hashCode() : 0);
        result = 31 * result + (mandateId != null ? mandateId.hashCode() : 0);
        result = 31 * result + (creditCardHolderDateOfBirth != null ? creditCardHolderDateOfBirth.hashCode() : 0);
        return result;
    }
}
