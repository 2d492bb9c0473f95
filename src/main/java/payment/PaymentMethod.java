/*
 * Holds one payment choice whose kind is the string in paymentMethodType, and the is... methods
 * read that string, most of them ignoring case. Static factories start from a bare instance, set
 * that string and only the fields that kind uses; credit cards instead go through a private
 * constructor that fills the card fields. equals and hashCode cover every instance field declared
 * here, while isSamePayment gives a looser match based on type plus card id or data id.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order so that
 * CREATOR can rebuild an instance.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ParcelableUtils;

public class PaymentMethod implements Parcelable {

    private boolean isCheckMarked = false;
    /**
     * Set through setAddGooglePay; isGooglePayEnabled needs both this flag and the "GooglePay"
     * type, so the type alone is not enough.
     */
    private boolean addGooglePay = false;

    /**
     * Kind discriminator: code here sets it to "Check", "CreditCard", "GooglePay", "Credit",
     * "PayPal", "OpenAccount" or "GiftCard", and the is... methods also test for "COD" and
     * "DirectDebit"; null matches no check.
     */
    public String paymentMethodType;
    public String creditCardId;
    public String creditCardToken;
    public String creditCardHolder;
    public String creditCardType;
    public String creditCardCvvToken;
    public String creditCardTypeCode;
    public String typeCode;
    public String creditCardNumberLastFourDigits;
    public String creditCardExpirationDate;
    public String creditCardNumber;
    public String creditCardCvv;
    public String creditCardHolderDateOfBirth;
    /**
     * These three flags can be null, true or false in memory, but writeToParcel writes null as 0,
     * so after a parcel round trip a null flag comes back as false.
     */
    public Boolean cvvPromptFlag;
    public Boolean dobPromptFlag;
    public Boolean saveThisCardForFutureUse;
    public String creditCardLabel;
    public String paymentId;
    public String dataId;
    public String payPalEmail;
    public String payPalPayerId;
    public String genericType;
    /**
     * Defaults to 0 and is set only by createCreditWithAmount here; equals uses Float.compare, so
     * 0.0f and -0.0f count as different amounts.
     */
    public float amount;
    public String accountHolderFirstName;
    public String accountHolderLastName;
    public String iban;
    public String mandateId;
    /**
     * Starts as the shared EMPTY value; createGooglePay and createCreditWithAmount replace it with
     * null, and equals, hashCode and toString each accept that null.
     */
    public AppliedCreditCardInstallmentBO creditCardInstallment = AppliedCreditCardInstallmentBO.EMPTY;

    public static PaymentMethod createCheck() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = "Check";
        return paymentMethod;
    }

    /**
     * The type argument is stored in creditCardTypeCode, not creditCardType, and the token,
     * last-four and CVV-token fields get empty strings; e.g. type "HS" makes isHsCreditCard() true
     * on the result.
     */
    public static PaymentMethod createCreditCard(String number, String cvv, String type, String expirationDate, String holder, Boolean saveThisCardForFutureUse) {
        return new PaymentMethod("", number, "", cvv, "", type, expirationDate, holder, saveThisCardForFutureUse);
    }

    /**
     * Returns the nested subclass with type "GiftCard", which isAnyKnownType reports as false.
     */
    public static GiftCard createGiftCard(String giftCardNumber, String giftCardPin) {
        return new GiftCard(giftCardNumber, giftCardPin);
    }

    /**
     * Reuses the payPalEmail and payPalPayerId fields for this type, and sets the installment to
     * null rather than EMPTY.
     */
    public static PaymentMethod createGooglePay(String payPalEmail, String payPalPayerId) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = "GooglePay";
        paymentMethod.dataId = null;
        paymentMethod.payPalEmail = payPalEmail;
        paymentMethod.payPalPayerId = payPalPayerId;
        paymentMethod.creditCardInstallment = null;
        return paymentMethod;
    }

    public static PaymentMethod createCredit() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = "Credit";
        return paymentMethod;
    }

    /**
     * Same type as createCredit, but it also stores the amount and sets the installment to null
     * instead of EMPTY, so the two factories build instances with different field values.
     */
    public static PaymentMethod createCreditWithAmount(float amount) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = "Credit";
        paymentMethod.amount = amount;
        paymentMethod.creditCardInstallment = null;
        return paymentMethod;
    }

    public static PaymentMethod createPayPal() {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = "PayPal";
        return paymentMethod;
    }

    /**
     * The open-account id goes into paymentId, not creditCardId or dataId, so isSamePayment never
     * compares it; two "OpenAccount" instances match on type alone.
     */
    public static PaymentMethod createOpenAccount(final String openAccountId) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentId = openAccountId;
        paymentMethod.paymentMethodType = "OpenAccount";
        return paymentMethod;
    }

    /**
     * Builds on createPayPal for the type; dataId stays null, and isPayPalNotLinked depends on
     * dataId as well as on the email.
     */
    public static PaymentMethod createPayPalWithPayer(final String payerEmail, final String payerId) {
        PaymentMethod paymentMethod = createPayPal();
        paymentMethod.payPalEmail = payerEmail;
        paymentMethod.payPalPayerId = payerId;
        return paymentMethod;
    }

    /**
     * Expiration date, holder and save flag stay null, so the save flag is parcelled as 0 and
     * reads back as false.
     */
    public static PaymentMethod createCreditCardMinimal(String number, String cvv, String type) {
        return createCreditCard(number, cvv, type, null, null, null);
    }

    /**
     * Leaves every field at its default, including a null type, so every type check returns false
     * until paymentMethodType is set.
     */
    public PaymentMethod() {
    }

    /**
     * Private and reached only through createCreditCard, and it always sets the type to
     * "CreditCard", so each instance it builds passes isCreditCard.
     */
    private PaymentMethod(String creditCardToken,
                          String creditCardNumber,
                          String creditCardNumberLastFourDigits,
                          String creditCardCvv,
                          String creditCardCvvToken,
                          String creditCardTypeCode,
                          String creditCardExpirationDate,
                          String creditCardHolder,
                          Boolean saveThisCardForFutureUse) {
        this.paymentMethodType = "CreditCard";
        this.creditCardToken = creditCardToken;
        this.creditCardCvvToken = creditCardCvvToken;
        this.creditCardNumber = creditCardNumber;
        this.creditCardNumberLastFourDigits = creditCardNumberLastFourDigits;
        this.creditCardCvv = creditCardCvv;
        this.creditCardTypeCode = creditCardTypeCode;
        this.creditCardExpirationDate = creditCardExpirationDate;
        this.creditCardHolder = creditCardHolder;
        this.saveThisCardForFutureUse = saveThisCardForFutureUse;
    }

    /**
     * True for five kinds: Check, CreditCard, PayPal, OpenAccount and DirectDebit; Credit,
     * GooglePay, COD, GiftCard and a null type all give false.
     */
    public boolean isAnyKnownType() {
        return isCheck()
                || isCreditCard()
                || isPayPal()
                || isOpenAccount()
                || isDirectDebit();
    }

    public void setAddGooglePay(boolean addGooglePay) {
        this.addGooglePay = addGooglePay;
    }

    /**
     * 0 tells the Parcelable contract that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because of the getClass test, a GiftCard never equals a plain PaymentMethod; only fields
     * declared in this class are compared, so a GiftCard's number and pin play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentMethod that = (PaymentMethod) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which stays
        // consistent with how hashCode folds amount.
        if (Float.compare(that.amount, amount) != 0) return false;
        if (isCheckMarked != that.isCheckMarked) return false;
        if (addGooglePay != that.addGooglePay) return false;
        if (paymentMethodType != null ? !paymentMethodType.equals(that.paymentMethodType) : that.paymentMethodType != null)
            return false;
        if (creditCardId != null ? !creditCardId.equals(that.creditCardId) : that.creditCardId != null)
            return false;
        if (dataId != null ? !dataId.equals(that.dataId) : that.dataId != null) return false;
        if (creditCardToken != null ? !creditCardToken.equals(that.creditCardToken) : that.creditCardToken != null)
            return false;
        if (creditCardHolder != null ? !creditCardHolder.equals(that.creditCardHolder) : that.creditCardHolder != null)
            return false;
        if (creditCardType != null ? !creditCardType.equals(that.creditCardType) : that.creditCardType != null)
            return false;
        if (creditCardCvvToken != null ? !creditCardCvvToken.equals(that.creditCardCvvToken) : that.creditCardCvvToken != null)
            return false;
        if (creditCardTypeCode != null ? !creditCardTypeCode.equals(that.creditCardTypeCode) : that.creditCardTypeCode != null)
            return false;
        if (typeCode != null ? !typeCode.equals(that.typeCode) : that.typeCode != null)
            return false;
        if (creditCardNumberLastFourDigits != null ? !creditCardNumberLastFourDigits.equals(that.creditCardNumberLastFourDigits) : that.creditCardNumberLastFourDigits != null)
            return false;
        if (creditCardExpirationDate != null ? !creditCardExpirationDate.equals(that.creditCardExpirationDate) : that.creditCardExpirationDate != null)
            return false;
        if (creditCardNumber != null ? !creditCardNumber.equals(that.creditCardNumber) : that.creditCardNumber != null)
            return false;
        if (creditCardCvv != null ? !creditCardCvv.equals(that.creditCardCvv) : that.creditCardCvv != null) return false;
        if (creditCardHolderDateOfBirth != null ? !creditCardHolderDateOfBirth.equals(that.creditCardHolderDateOfBirth) : that.creditCardHolderDateOfBirth != null)
            return false;
        if (cvvPromptFlag != null ? !cvvPromptFlag.equals(that.cvvPromptFlag) : that.cvvPromptFlag != null)
            return false;
        if (dobPromptFlag != null ? !dobPromptFlag.equals(that.dobPromptFlag) : that.dobPromptFlag != null)
            return false;
        if (saveThisCardForFutureUse != null ? !saveThisCardForFutureUse.equals(that.saveThisCardForFutureUse) : that.saveThisCardForFutureUse != null)
            return false;
        if (creditCardLabel != null ? !creditCardLabel.equals(that.creditCardLabel) : that.creditCardLabel != null)
            return false;
        if (paymentId != null ? !paymentId.equals(that.paymentId) : that.paymentId != null)
            return false;
        if (payPalEmail != null ? !payPalEmail.equals(that.payPalEmail) : that.payPalEmail != null)
            return false;
        if (payPalPayerId != null ? !payPalPayerId.equals(that.payPalPayerId) : that.payPalPayerId != null)
            return false;
        if (genericType != null ? !genericType.equals(that.genericType) : that.genericType != null)
            return false;
        if (accountHolderFirstName != null ? !accountHolderFirstName.equals(that.accountHolderFirstName) : that.accountHolderFirstName != null)
            return false;
        if (accountHolderLastName != null ? !accountHolderLastName.equals(that.accountHolderLastName) : that.accountHolderLastName != null)
            return false;

        if (iban != null ? !iban.equals(that.iban) : that.iban != null)
            return false;

        if (mandateId != null ? !mandateId.equals(that.mandateId) : that.mandateId != null)
            return false;

        // A null installment, as set by createGooglePay, equals only another null one; otherwise
        // the installment's own equals decides the final result.
        if (creditCardInstallment != null)
            return creditCardInstallment.equals(that.creditCardInstallment);
        else
            return that.creditCardInstallment == null;
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step, with null
     * contributing 0, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        int result = paymentMethodType != null ? paymentMethodType.hashCode() : 0;
        result = 31 * result + (creditCardId != null ? creditCardId.hashCode() : 0);
        result = 31 * result + (dataId != null ? dataId.hashCode() : 0);
        result = 31 * result + (creditCardToken != null ? creditCardToken.hashCode() : 0);
        result = 31 * result + (creditCardHolder != null ? creditCardHolder.hashCode() : 0);
        result = 31 * result + (creditCardType != null ? creditCardType.hashCode() : 0);
        result = 31 * result + (creditCardCvvToken != null ? creditCardCvvToken.hashCode() : 0);
        result = 31 * result + (creditCardTypeCode != null ? creditCardTypeCode.hashCode() : 0);
        result = 31 * result + (typeCode != null ? typeCode.hashCode() : 0);
        result = 31 * result + (creditCardNumberLastFourDigits != null ? creditCardNumberLastFourDigits.hashCode() : 0);
        result = 31 * result + (creditCardExpirationDate != null ? creditCardExpirationDate.hashCode() : 0);
        result = 31 * result + (creditCardNumber != null ? creditCardNumber.hashCode() : 0);
        result = 31 * result + (creditCardCvv != null ? creditCardCvv.hashCode() : 0);
        result = 31 * result + (creditCardHolderDateOfBirth != null ? creditCardHolderDateOfBirth.hashCode() : 0);
        result = 31 * result + (cvvPromptFlag != null ? cvvPromptFlag.hashCode() : 0);
        result = 31 * result + (dobPromptFlag != null ? dobPromptFlag.hashCode() : 0);
        result = 31 * result + (saveThisCardForFutureUse != null ? saveThisCardForFutureUse.hashCode() : 0);
        result = 31 * result + (creditCardLabel != null ? creditCardLabel.hashCode() : 0);
        result = 31 * result + (paymentId != null ? paymentId.hashCode() : 0);
        result = 31 * result + (payPalEmail != null ? payPalEmail.hashCode() : 0);
        result = 31 * result + (payPalPayerId != null ? payPalPayerId.hashCode() : 0);
        result = 31 * result + (genericType != null ? genericType.hashCode() : 0);
        // amount != +0.0f is false for both 0.0f and -0.0f, so both contribute 0; equals still
        // tells them apart, which is allowed because unequal objects may share a hash. Any other
        // value, NaN included, contributes its canonical int bits.
        result = 31 * result + (amount != +0.0f ? Float.floatToIntBits(amount) : 0);
        result = 31 * result + (accountHolderFirstName != null ? accountHolderFirstName.hashCode() : 0);
        result = 31 * result + (accountHolderLastName != null ? accountHolderLastName.hashCode() : 0);
        result = 31 * result + (iban != null ? iban.hashCode() : 0);
        result = 31 * result + (mandateId != null ? mandateId.hashCode() : 0);
        // Each boolean contributes 1 or 0, keeping the flags inside the hash just as equals
        // compares them.
        result = 31 * result + (isCheckMarked ? 1 : 0);
        result = 31 * result + (addGooglePay ? 1 : 0);
        result = 31 * result + (creditCardInstallment != null ? creditCardInstallment.hashCode() : 0);
        return result;
    }

    public boolean isCod() {
        // Matches "COD" in any case; isSamePayment treats this type as matching on type alone.
        return "COD".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isCheck() {
        return "Check".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isCreditCard() {
        return "CreditCard".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isDirectDebit() {
        return "DirectDebit".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isCredit() {
        return "Credit".equalsIgnoreCase(paymentMethodType);
    }

    /**
     * Exact, case-sensitive match, while most of the other type checks ignore case.
     */
    public boolean isGooglePay() {
        return "GooglePay".equals(paymentMethodType);
    }

    /**
     * createGooglePay alone leaves this false; setAddGooglePay(true) must also be called on the
     * instance.
     */
    public boolean isGooglePayEnabled() {
        return addGooglePay && isGooglePay();
    }

    public boolean isHsCreditCard() {
        // Requires the "CreditCard" type and exactly "HS" in creditCardTypeCode, which
        // createCreditCard fills from its type argument; "hs" does not match.
        return isCreditCard() && "HS".equals(creditCardTypeCode);
    }

    /**
     * Adds a number and pin to a base instance typed "GiftCard"; equals, hashCode, toString and
     * parcelling are inherited and handle only the base fields.
     */
    public static class GiftCard extends PaymentMethod {

        public String giftCardNumber;
        public String giftCardPin;

        public GiftCard(String giftCardNumber, String giftCardPin) {
            super();
            this.paymentMethodType = "GiftCard";
            this.giftCardNumber = giftCardNumber;
            this.giftCardPin = giftCardPin;
        }
    }

    // Same type and either the same card, the same data id (when neither has a card id), or a type without card details
    public boolean isSamePayment(PaymentMethod paymentMethod) {
        // Returns false when the helper reports the argument as null, before any of its fields is
        // read.
        if (ReferenceCheckerHelper.isNull(paymentMethod)) {
            return false;
        }
        boolean isSameType = false;
        boolean isSameCardId = false;
        boolean isSameDataIdAndCardId = false;
        // A null type on this side never counts as the same, even when the other type is also
        // null.
        if (ReferenceCheckerHelper.isNotNull(paymentMethodType) && paymentMethodType.equals(paymentMethod.paymentMethodType)) {
            isSameType = true;
        }

        if (ReferenceCheckerHelper.isNotNull(creditCardId) && ReferenceCheckerHelper.isNotNull(paymentMethod.creditCardId) && creditCardId.equals(paymentMethod.creditCardId)) {
            isSameCardId = true;
        }

        // Data ids count only when neither side has a card id; once either card id is set, only a
        // card-id match can pass.
        boolean bothCardIdAreNull = ReferenceCheckerHelper.isNull(creditCardId) && ReferenceCheckerHelper.isNull(paymentMethod.creditCardId);

        // Example: same type "CreditCard", both card ids null and both dataId "7" gives true; if
        // one side then gets creditCardId "9", this flag turns false.
        if (ReferenceCheckerHelper.isNotNull(dataId) && dataId.equals(paymentMethod.dataId) && bothCardIdAreNull) {
            isSameDataIdAndCardId = true;
        }

        // For Check, OpenAccount, COD and GooglePay the type match alone is enough, judged by the
        // argument's type; e.g. two "Check" instances with different ids still match. isSameType
        // is case-sensitive, so "check" against "Check" gives false.
        return isSameType && (isSameCardId
                || isSameDataIdAndCardId
                || paymentMethod.isCheck()
                || paymentMethod.isOpenAccount()
                || paymentMethod.isCod()
                || paymentMethod.isGooglePay()
        );
    }

    public boolean isCreditPayment() {
        // Same case-insensitive test as isCredit.
        return "Credit".equalsIgnoreCase(paymentMethodType);
    }

    @Override
    public String toString() {
        // Labels the output "PaymentMethodBO" and prints paymentId as id and genericType as type;
        // the installment is printed through its own toString, or as null.
        return "PaymentMethodBO{" +
                "paymentMethodType='" + paymentMethodType + '\'' +
                ", creditCardId='" + creditCardId + '\'' +
                ", dataId='" + dataId + '\'' +
                ", creditCardToken='" + creditCardToken + '\'' +
                ", creditCardHolder='" + creditCardHolder + '\'' +
                ", creditCardType='" + creditCardType + '\'' +
                ", creditCardCvvToken='" + creditCardCvvToken + '\'' +
                ", creditCardTypeCode='" + creditCardTypeCode + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", creditCardNumberLastFourDigits='" + creditCardNumberLastFourDigits + '\'' +
                ", creditCardExpirationDate='" + creditCardExpirationDate + '\'' +
                ", creditCardNumber='" + creditCardNumber + '\'' +
                ", creditCardCvv='" + creditCardCvv + '\'' +
                ", creditCardHolderDateOfBirth='" + creditCardHolderDateOfBirth + '\'' +
                ", cvvPromptFlag=" + cvvPromptFlag +
                ", dobPromptFlag=" + dobPromptFlag +
                ", saveThisCardForFutureUse=" + saveThisCardForFutureUse +
                ", creditCardLabel='" + creditCardLabel + '\'' +
                ", id='" + paymentId + '\'' +
                ", payPalEmail='" + payPalEmail + '\'' +
                ", payPalPayerId='" + payPalPayerId + '\'' +
                ", type='" + genericType + '\'' +
                ", amount=" + amount +
                ", accountHolderFirstName='" + accountHolderFirstName + '\'' +
                ", accountHolderLastName='" + accountHolderLastName + '\'' +
                ", iban='" + iban + '\'' +
                ", mandateId='" + mandateId + '\'' +
                ", isCheckMarked=" + isCheckMarked +
                ",addGooglePay=" + addGooglePay +
                ", creditCardInstallment=" + creditCardInstallment +
                '}';
    }

    public boolean isOpenAccount() {
        return "OpenAccount".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isPayPal() {
        return "PayPal".equalsIgnoreCase(paymentMethodType);
    }

    public boolean isPayPalNotLinked() {
        // True for the PayPal type whenever hasDataIdAndPayPalEmail fails, so both dataId and
        // payPalEmail are needed to count as linked.
        return isPayPal() && !hasDataIdAndPayPalEmail();
    }

    /**
     * The write order is the wire format: the Parcel constructor reads the same fields in the same
     * sequence, so adding, removing or reordering a field must be done in both places.
     * isCheckMarked, addGooglePay and creditCardInstallment are not written, so a rebuilt instance
     * has false, false and EMPTY for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeString(paymentMethodType, dest);
        ParcelableUtils.writeString(creditCardId, dest);
        ParcelableUtils.writeString(creditCardToken, dest);
        ParcelableUtils.writeString(creditCardHolder, dest);
        ParcelableUtils.writeString(creditCardType, dest);
        ParcelableUtils.writeString(creditCardCvvToken, dest);
        ParcelableUtils.writeString(creditCardTypeCode, dest);
        ParcelableUtils.writeString(typeCode, dest);
        ParcelableUtils.writeString(creditCardNumberLastFourDigits, dest);
        ParcelableUtils.writeString(creditCardExpirationDate, dest);
        ParcelableUtils.writeString(creditCardNumber, dest);
        ParcelableUtils.writeString(creditCardCvv, dest);
        ParcelableUtils.writeString(creditCardHolderDateOfBirth, dest);

        // Each Boolean becomes one byte, 1 only when non-null and true, so null and false both go
        // out as 0.
        dest.writeByte(ReferenceCheckerHelper.isNotNull(cvvPromptFlag) && cvvPromptFlag ? (byte) 1 : (byte) 0);

        dest.writeByte(ReferenceCheckerHelper.isNotNull(dobPromptFlag) && dobPromptFlag ? (byte) 1 : (byte) 0);

        dest.writeByte(ReferenceCheckerHelper.isNotNull(saveThisCardForFutureUse) && saveThisCardForFutureUse ? (byte) 1 : (byte) 0);

        ParcelableUtils.writeString(creditCardLabel, dest);

        ParcelableUtils.writeString(paymentId, dest);
        ParcelableUtils.writeString(dataId, dest);
        ParcelableUtils.writeString(payPalEmail, dest);
        ParcelableUtils.writeString(payPalPayerId, dest);
        ParcelableUtils.writeString(genericType, dest);
        // Raw float between the string fields; its position must match readFloat in the
        // constructor.
        dest.writeFloat(amount);
        ParcelableUtils.writeString(accountHolderFirstName, dest);
        ParcelableUtils.writeString(accountHolderLastName, dest);
        ParcelableUtils.writeString(iban, dest);
        ParcelableUtils.writeString(mandateId, dest);
    }

    /**
     * Reached through CREATOR; field initializers run before this body, which is why the fields
     * that are not parcelled keep their defaults.
     */
    protected PaymentMethod(Parcel in) {
        paymentMethodType = ParcelableUtils.readString(in);
        creditCardId = ParcelableUtils.readString(in);
        creditCardToken = ParcelableUtils.readString(in);
        creditCardHolder = ParcelableUtils.readString(in);
        creditCardType = ParcelableUtils.readString(in);
        creditCardCvvToken = ParcelableUtils.readString(in);
        creditCardTypeCode = ParcelableUtils.readString(in);
        typeCode = ParcelableUtils.readString(in);
        creditCardNumberLastFourDigits = ParcelableUtils.readString(in);
        creditCardExpirationDate = ParcelableUtils.readString(in);
        creditCardNumber = ParcelableUtils.readString(in);
        creditCardCvv = ParcelableUtils.readString(in);
        creditCardHolderDateOfBirth = ParcelableUtils.readString(in);
        // Any non-zero byte reads as true, so these Boolean fields are never null after
        // unparcelling.
        cvvPromptFlag = in.readByte() != 0;
        dobPromptFlag = in.readByte() != 0;
        saveThisCardForFutureUse = in.readByte() != 0;
        creditCardLabel = ParcelableUtils.readString(in);
        paymentId = ParcelableUtils.readNonNullString(in);
        dataId = ParcelableUtils.readNonNullString(in);
        payPalEmail = ParcelableUtils.readNonNullString(in);
        payPalPayerId = ParcelableUtils.readNonNullString(in);
        genericType = ParcelableUtils.readNonNullString(in);
        amount = in.readFloat();
        accountHolderFirstName = ParcelableUtils.readNonNullString(in);
        accountHolderLastName = ParcelableUtils.readNonNullString(in);
        iban = ParcelableUtils.readNonNullString(in);
        mandateId = ParcelableUtils.readNonNullString(in);
    }

    public boolean hasDataIdAndPayPalEmail() {
        // Both values must pass the helper's text check; either one failing makes the whole result
        // false.
        return ReferenceCheckerHelper.hasNonBlankText(dataId) && ReferenceCheckerHelper.hasNonBlankText(payPalEmail);
    }

    /**
     * Always builds a base PaymentMethod, so a GiftCard sent through a Parcel comes back as a
     * plain instance with type "GiftCard".
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    /**
     * A single shared instance with public mutable fields: a write through it is seen by every
     * holder, and its null type fails every type check.
     */
    public static final PaymentMethod empty = new PaymentMethod();

    public boolean isQvCreditCard() {
        // Like isHsCreditCard, but for the exact code "QV".
        return isCreditCard() && "QV".equals(creditCardTypeCode);
    }

    public boolean isQvOrHsCreditCard() {
        return isQvCreditCard() || isHsCreditCard();
    }
}
